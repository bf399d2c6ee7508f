/*
 * Feedback screen with a top bar and two text fields. Submitting succeeds when either field holds
 * non-whitespace text: a success toast is shown and the screen closes. If both fields are blank, a
 * warning toast is shown and the screen stays open. The entered text is read only for this
 * emptiness check.
 */
package com.calderex.beauty.camera.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderex.beauty.camera.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.retro.camera.colo.R;

public class AdviceActivity extends AdActivity {

    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etContent2)
    EditText etContent2;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advice;
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void initTopBar() {
        topBar.setTitle("意见反馈").setTextColor(Color.BLACK);
        // The back arrow only closes this activity; it does not check whether the fields hold
        // unsent text.
        topBar.addLeftImageButton(R.mipmap.icon_black_back, R.id.top_bar_left_image).setOnClickListener(this::onBackClicked);
    }

    @OnClick
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit: {
                String content = etContent.getText().toString();
                String content2 = etContent2.getText().toString();
                // Trimming makes input such as "   " count as empty, so text in just one of the
                // two fields is enough for a successful submit.
                if (content.trim().isEmpty() && content2.trim().isEmpty()) {
                    Toast.makeText(context, "未输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            }
        }
    }
}

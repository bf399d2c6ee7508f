/*
 * "Mine" tab. On setup it sets the title, shows the recommendation icon that matches the stored
 * RecommendConfig state, shows or hides the ICP filing label, and loads a feed ad into flFeed.
 * Taps open the feedback screen or one of two privacy pages, or flip the recommendation setting.
 * Flipping the setting updates the icon, the stored flag and a toast together, so the icon and the
 * stored state stay in step.
 */
package com.calderex.beauty.camera.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderex.beauty.camera.ad.AdFragment;
import com.calderex.beauty.camera.ad.RecommendConfig;
import com.calderex.beauty.camera.common.PrivacyActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.retro.camera.colo.R;

public class MineFragment extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.tv_provider)
    TextView tvProvider;

    /**
     * Text for the provider label; a null or empty value hides the label instead of showing a
     * blank line.
     */
    private String icpText = "粤ICP备0000000000号-1";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("我的").setTextColor(Color.BLACK);

        // The icon is chosen from the stored flag each time the views are set up, so a change
        // saved earlier is reflected when the fragment is rebuilt.
        if (RecommendConfig.isRecommendEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }

        if (TextUtils.isEmpty(icpText)) {
            tvProvider.setVisibility(View.GONE);
        } else {
            tvProvider.setVisibility(View.VISIBLE);
            tvProvider.setText(icpText);
        }

        // The ad goes into flFeed, which therefore has to be bound before initViews runs.
        loadFeedAd(flFeed);
    }

    @OnClick
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.qib_advice: {
                startActivity(new Intent(getActivity(), AdviceActivity.class));
                break;
            }
            case R.id.qib_private: {
                // Index 0 opens the privacy policy page and 1 the user agreement, the same mapping
                // that PrivacyDialog's links use.
                PrivacyActivity.start(getContext(), 0);
                break;
            }
            case R.id.qib_user: {
                PrivacyActivity.start(getContext(), 1);
                break;
            }
            case R.id.qib_user_notice: {
                // The current stored value decides the new one. For example, if it is true, the
                // icon turns to "closed", false is written, and a "turned off" toast is shown.
                if (RecommendConfig.isRecommendEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    RecommendConfig.setRecommendEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    RecommendConfig.setRecommendEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}

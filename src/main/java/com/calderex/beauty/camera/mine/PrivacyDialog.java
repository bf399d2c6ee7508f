/*
 * Consent dialog that is shown until the user agrees. Agreement is stored as "first" = false in
 * the "LuckyPrivacy" preferences, and showIfFirstTime checks that flag before showing the dialog.
 * onCreate inflates the layout, fills the message, then lets initPolicyText replace it with the
 * longer notice, and show() repeats initPolicyText. The yes button saves the flag, calls onAgree
 * and closes; the no button calls onDisagree and closes without saving, so the dialog appears
 * again at the next check.
 */
package com.calderex.beauty.camera.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calderex.beauty.camera.common.PrivacyActivity;
import com.retro.camera.colo.R;

public class PrivacyDialog extends Dialog {

    /**
     * Must not be null; both buttons call it without checking.
     */
    public Listener listener;
    private ImageView ivNo;
    private ImageView ivYes;
    private TextView tvContent;

    public PrivacyDialog(Context context, Listener listener) {
        super(context, R.style.CustomDialog);
        this.listener = listener;
    }

    private void bindListeners() {
        ivYes.setOnClickListener(this::onAgreeClicked);
        ivNo.setOnClickListener(this::onExitClicked);
    }

    private void initViews() {
        ivNo = findViewById(R.id.no);
        ivYes = findViewById(R.id.yes);
        tvContent = findViewById(R.id.message);
        SpannableStringBuilder sp = new SpannableStringBuilder();
        sp.append("请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");

        //设置用户协议的点击事件
        ClickableSpan userSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(),1);
            }
        };

        //设置隐私政策的点击事件
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(),0);
            }
        };

        // The offsets are character positions in the sentence above. In the sentence, index 8 is
        // "《", so 9 to 13 covers the four characters of 用户协议, and 16 to 20 covers 隐私政策. Editing
        // the sentence means recomputing these offsets.
        sp.setSpan(userSpan,9,13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(privacySpan,16,20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvContent.setText(sp);

        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#7A46FF")),9,13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#7A46FF")),16,20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // LinkMovementMethod is what makes taps on the ClickableSpans fire, and this final setText
        // carries the colour spans added after the first call.
        tvContent.setText(sp);
    }

    /**
     * Writing false here is what makes showIfFirstTime stop showing the dialog on later launches.
     */
    private void onAgreeClicked(View view) {
        SharedPreferences sp = getContext().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
        sp.edit().putBoolean("first", false).apply();
        listener.onAgree();
        dismiss();
    }

    /**
     * The flag is left unchanged, so a user who declines is asked again next time.
     */
    private void onExitClicked(View view) {
        listener.onDisagree();
        dismiss();
    }

    /**
     * Replaces the message built in initViews. The spans are exact character ranges: after the
     * line break and two spaces, index 93 is "《". So 94 to 98 covers 用户协议, and 101 to 105 covers
     * 隐私政策. Any change to the prefix shifts these offsets.
     */
    private void initPolicyText() {

        SpannableStringBuilder sb = new SpannableStringBuilder();
        String prefix = "  请你务必审慎阅读、充分理解”服务协议“和”隐私政策“各条款，包括但不限于：为了更好的想你提供服务，我们需要收集你的设备标识、操作日志等信息" +
                "用于分析、优化应用性能。\n  你可阅读完整的《用户协议》和《隐私政策》理解详细信息。如果你同意，请点击下面的按钮开始接受我们的服务";
        sb.append(prefix);
        ClickableSpan userSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FD7B7F"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FD7B7F"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        sb.setSpan(userSpan, 94, 98, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(privacySpan, 101, 105, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(sb);
    }

    /**
     * A missing key reads as true, so on a fresh install the dialog is shown and true is returned.
     * The caller can use the return value to wait for the listener instead of continuing.
     */
    public static boolean showIfFirstTime(Context context, Listener listener) {
        SharedPreferences sp = context.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
        boolean firstTime = sp.getBoolean("first", true);
        if (firstTime) {
            new PrivacyDialog(context, listener).show();
        }
        return firstTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        // With both cancel routes off, neither the back key nor a tap outside can close the
        // dialog; only the two buttons dismiss it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // This order matters: initViews assigns tvContent, ivYes and ivNo, which initPolicyText
        // and bindListeners then use.
        initViews();
        initPolicyText();
        bindListeners();
    }

    @Override
    public void show() {
        // On the first show, super.show() runs onCreate, so tvContent already exists when
        // initPolicyText runs after it.
        super.show();
        initPolicyText();
    }

    public interface Listener {
        void onAgree();

        void onDisagree();
    }


}

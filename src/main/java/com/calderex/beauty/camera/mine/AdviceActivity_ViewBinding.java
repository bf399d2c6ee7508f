/*
 * Binds AdviceActivity's top bar and two text fields from the given root view, and routes taps on
 * btnSubmit to onViewClick through a debouncing listener. Because these are required lookups, a
 * missing id or a wrong view type fails at bind time rather than later, when a field is first
 * used.
 */
package com.calderex.beauty.camera.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.retro.camera.colo.R;

public class AdviceActivity_ViewBinding implements Unbinder {
    @UiThread
    public AdviceActivity_ViewBinding(
        final AdviceActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.etContent2 = Utils.findRequiredViewAsType(source, R.id.etContent2, "field 'etContent2'", EditText.class);
        View submitView = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'");
        // The debouncing listener drops a rapid second tap, so a quick double tap on submit should
        // reach onViewClick only once.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    /**
     * Unbinding does nothing here, so the bound fields and the click listener stay attached.
     */
    @Override
    public void unbind() {
    }
}

/*
 * Binds MineFragment's four view fields and attaches debounced click listeners to four views.
 * Every click is routed to viewClick, which then tells the views apart by id. qib_user_notice is
 * both a field and a click target, so one lookup serves both purposes. The advice, privacy and
 * user-agreement entries are looked up only to receive clicks and are not stored on the fragment.
 */
package com.calderex.beauty.camera.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.retro.camera.colo.R;

public class MineFragment_ViewBinding implements Unbinder {
    @UiThread
    public MineFragment_ViewBinding(
        final MineFragment target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        // The view is found once, then cast to ImageView for the field. A view of any other type
        // makes castView fail at bind time.
        View noticeView = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        target.qib_user_notice = Utils.castView(noticeView, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        noticeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.tvProvider = Utils.findRequiredViewAsType(source, R.id.tv_provider, "field 'tvProvider'", TextView.class);
        // This view is not kept on the fragment; the listener is its only link to viewClick.
        View adviceView = Utils.findRequiredView(source, R.id.qib_advice, "method 'viewClick'");
        adviceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        View privateView = Utils.findRequiredView(source, R.id.qib_private, "method 'viewClick'");
        privateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        View userView = Utils.findRequiredView(source, R.id.qib_user, "method 'viewClick'");
        userView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
    }

    /**
     * Unbinding is empty, so the fields and listeners stay set after this call.
     */
    @Override
    public void unbind() {
    }
}

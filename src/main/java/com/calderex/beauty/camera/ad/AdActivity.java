/*
 * Base activity for layout-backed screens. onCreate sets the subclass's layout, binds its views
 * with ButterKnife and only then calls initTopBar, so bound fields are ready there.
 */
package com.calderex.beauty.camera.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

public abstract class AdActivity extends Activity {

    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initTopBar();
    }

    protected abstract int getLayoutId();

    protected abstract void initTopBar();
}

/*
 * Hosts the Mine screen behind a consent dialog. onCreate prepares the recommendation preferences,
 * adds MineFragment only on a fresh start, then asks PrivacyDialog to show itself. Disagreeing
 * closes the activity.
 */
package com.calderex.beauty.camera;

import android.app.Activity;
import android.os.Bundle;

import com.calderex.beauty.camera.ad.RecommendConfig;
import com.calderex.beauty.camera.mine.MineFragment;
import com.calderex.beauty.camera.mine.PrivacyDialog;

public class MainActivity extends Activity implements PrivacyDialog.Listener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecommendConfig.init(this);
        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a second Mine screen.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commit();
        }
        PrivacyDialog.showIfFirstTime(this, this);
    }

    @Override
    public void onAgree() {
        // Consent is stored by the dialog; the Mine screen under it simply stays in use.
    }

    @Override
    public void onDisagree() {
        finish();
    }
}

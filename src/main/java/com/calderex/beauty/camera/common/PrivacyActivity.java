/*
 * Shows either the privacy policy or the user agreement as a title and body text. start passes the
 * choice as the int extra "type". onCreate reads it back, treating 1 as the agreement and any
 * other value, including a missing extra, as the policy.
 */
package com.calderex.beauty.camera.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.retro.camera.colo.R;

public class PrivacyActivity extends Activity {

    // type 0 shows the privacy policy and 1 the user agreement.
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        boolean agreement = getIntent().getIntExtra("type", 0) == 1;
        TextView title = findViewById(R.id.tv_title);
        title.setText(agreement ? R.string.user_agreement_title : R.string.privacy_policy_title);
        TextView content = findViewById(R.id.tv_content);
        content.setText(agreement ? R.string.user_agreement : R.string.privacy_policy);
    }
}

/*
 * Checks that PrivacyActivity takes its title and body from the type extra. assertShows starts
 * MainActivity and calls PrivacyActivity.start from it. It then takes the intent Robolectric
 * recorded instead of launching it, builds the page from that intent and compares both TextViews
 * with the expected string resources.
 */
package com.calderex.beauty.camera.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.calderex.beauty.camera.MainActivity;
import com.retro.camera.colo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    private static void assertShows(int type, int title, int text) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrivacyActivity.start(main, type);
        Activity page = Robolectric.buildActivity(PrivacyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(page.getString(title), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(page.getString(text), ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void typeZeroShowsThePolicyAndOneTheAgreement() {
        assertShows(0, R.string.privacy_policy_title, R.string.privacy_policy);
        assertShows(1, R.string.user_agreement_title, R.string.user_agreement);
    }
}

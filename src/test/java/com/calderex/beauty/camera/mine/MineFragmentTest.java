/*
 * Robolectric tests of the Mine screen as hosted by MainActivity. The recommendation row toggles
 * RecommendConfig, swaps its icon and shows a toast, and the stored setting carries into a newly
 * started activity. The other rows start AdviceActivity, or PrivacyActivity with type 0 for the
 * policy and 1 for the agreement.
 */
package com.calderex.beauty.camera.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.calderex.beauty.camera.MainActivity;
import com.calderex.beauty.camera.ad.RecommendConfig;
import com.calderex.beauty.camera.common.PrivacyActivity;
import com.retro.camera.colo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // The bindings' debouncing listener takes the next tap only once the main looper has run.
    private static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the resource id the row's drawable was created from, which tells the open and close
     * icons apart.
     */
    private static int icon(MainActivity activity) {
        ImageView notice = activity.findViewById(R.id.qib_user_notice);
        return shadowOf(notice.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void recommendSwitchFlipsSettingIconAndToastAndSurvivesRestart() {
        MainActivity activity = start();
        // The icon starts open because isRecommendEnabled defaults to true when nothing is stored.
        assertEquals(R.mipmap.icon_set_notice_open, icon(activity));

        tap(activity, R.id.qib_user_notice);
        assertEquals(false, RecommendConfig.isRecommendEnabled());
        assertEquals(R.mipmap.icon_set_notice_close, icon(activity));
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        // A second MainActivity reads the stored false and shows the closed icon from the start.
        assertEquals(R.mipmap.icon_set_notice_close, icon(start()));

        // Tapping the first activity's row again turns the setting back on.
        tap(activity, R.id.qib_user_notice);
        assertEquals(true, RecommendConfig.isRecommendEnabled());
        assertEquals(R.mipmap.icon_set_notice_open, icon(activity));
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowsOpenFeedbackPolicyAndAgreement() {
        MainActivity activity = start();
        tap(activity, R.id.qib_advice);
        assertEquals(AdviceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tap(activity, R.id.qib_private);
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(0, policy.getIntExtra("type", -1));

        tap(activity, R.id.qib_user);
        // Only the type extra is checked here; the target class was already checked for the policy
        // row.
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("type", -1));
    }
}

/*
 * Robolectric tests of the launch screen. They check the Mine screen and consent dialog on start,
 * what agreeing or refusing stores and does, and that the dialog's two links open PrivacyActivity
 * with the right type. Preferences carry over between start() calls within one test.
 */
package com.calderex.beauty.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calderex.beauty.camera.common.PrivacyActivity;
import com.calderex.beauty.camera.mine.PrivacyDialog;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.retro.camera.colo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        // setup runs the activity through create, start and resume, so the fragment and the dialog
        // are already on screen.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsMineScreenAndConsentDialog() {
        MainActivity activity = start();
        QMUITopBarLayout topBar = activity.findViewById(R.id.topBar);
        assertEquals("我的", topBar.getTitleView().getText().toString());
        assertEquals("粤ICP备0000000000号-1", ((TextView) activity.findViewById(R.id.tv_provider)).getText().toString());
        // No ad view is expected, as AdNetwork.loadFeedAd only ever reports onNoAd.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fl_feed)).getChildCount());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
    }

    @Test
    public void agreeStoresConsentAndIsNotAskedAgain() {
        MainActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Back must leave the dialog open; only one of its buttons closes it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // Consent is recorded as the "first" flag in the LuckyPrivacy file turning false.
        assertFalse(activity.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).getBoolean("first", true));

        // The second launch sees the stored flag, so the shown-dialog count stays at one.
        start();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void disagreeClosesTheAppAndAsksAgain() {
        MainActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());

        // Refusing stores nothing, so the relaunch shows the dialog again and the count reaches
        // two.
        start();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void linksInTheDialogOpenTheAgreementAndThePolicy() {
        MainActivity activity = start();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        Spanned text = (Spanned) message.getText();
        assertEquals(1, clickLink(activity, message, text, "《用户协议》"));
        assertEquals(0, clickLink(activity, message, text, "《隐私政策》"));
    }

    /**
     * Finds the clickable span inside the bracketed link text and checks that it covers exactly
     * the characters between the brackets. It then clicks the span and returns the type extra of
     * the started activity, or -1 if that extra is absent.
     */
    private static int clickLink(MainActivity activity, TextView message, Spanned text, String link) {
        // The +1 skips the opening bracket. For the six-character 《用户协议》 the span must run from at
        // to at+4, covering the four inner characters.
        int at = text.toString().indexOf(link) + 1;
        ClickableSpan[] spans = text.getSpans(at, at + link.length() - 2, ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals(at, text.getSpanStart(spans[0]));
        assertEquals(at + link.length() - 2, text.getSpanEnd(spans[0]));
        spans[0].onClick(message);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), started.getComponent().getClassName());
        return started.getIntExtra("type", -1);
    }
}

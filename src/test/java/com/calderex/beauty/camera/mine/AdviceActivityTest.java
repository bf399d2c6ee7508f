/*
 * Robolectric tests of the feedback screen. Blank input is refused with a toast and the screen
 * stays open. Non-blank text in either field closes the screen with a success toast. The top bar
 * shows the screen's title, and its left image finishes the activity.
 */
package com.calderex.beauty.camera.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.retro.camera.colo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdviceActivityTest {

    private static AdviceActivity open() {
        return Robolectric.buildActivity(AdviceActivity.class).setup().get();
    }

    /**
     * Fills both fields, taps submit and idles the main looper, so whatever the click posted has
     * run before the caller asserts.
     */
    private static void submit(AdviceActivity activity, String content, String content2) {
        ((EditText) activity.findViewById(R.id.etContent)).setText(content);
        ((EditText) activity.findViewById(R.id.etContent2)).setText(content2);
        activity.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void blankSubmitStaysAndFilledSubmitCloses() {
        AdviceActivity activity = open();
        submit(activity, "", "");
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
        // Whitespace-only input counts as blank too. The toast count reaching 2 shows this second
        // attempt was refused on its own.
        submit(activity, "  ", " ");
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Either field alone is enough: a contact entry with empty content is accepted.
        submit(activity, "", "13800000000");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // A new activity is opened because the previous one is already finishing.
        activity = open();
        submit(activity, "拍照很好用", "");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void topBarShowsTitleAndBackCloses() {
        AdviceActivity activity = open();
        QMUITopBarLayout topBar = activity.findViewById(R.id.topBar);
        assertEquals("意见反馈", topBar.getTitleView().getText().toString());
        // The top bar's left image acts as the back button.
        activity.findViewById(R.id.top_bar_left_image).performClick();
        assertTrue(activity.isFinishing());
    }
}

/*
 * Robolectric test of the intro pager. It launches IntroActivity and presses its single button to
 * step through the three pages. After each press it checks the current page, the title and button
 * text, and which of the three dots is selected. The test advances the system clock 2 s before
 * each press that must count, because a press within a second of the previous one is ignored. The
 * last press on page 2 sets the "startIntro" flag in "MY_PRE", starts GetStart with the same
 * "policy" extra, and finishes the intro.
 */
package com.lanrovel.djmashup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanrovel.djmashup.activites.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    /**
     * Both strings are compared by text, resolved from their resource ids, so a wrong string with
     * the right content still passes. getCreatedFromResId reports which drawable resource each
     * dot's ImageView was built from. Exactly one dot, the one at index page, may carry
     * ic_bg_select.
     */
    private static void assertPage(IntroActivity intro, int page, int title, int button) {
        assertEquals(page, ((ViewPager) intro.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(intro.getString(title), ((TextView) intro.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(intro.getString(button), ((TextView) intro.findViewById(R.id.tv_start)).getText().toString());
        LinearLayout dots = intro.findViewById(R.id.linear_dots);
        assertEquals(3, dots.getChildCount());
        for (int i = 0; i < 3; i++) {
            int drawable = shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
            assertEquals(i == page ? R.drawable.ic_bg_select : R.drawable.ic_bg_not_select, drawable);
        }
    }

    @Test
    public void buttonWalksThreePagesThenOpensStart() {
        // A marker extra, so the test can check below that the intro forwards it to the next
        // screen.
        Intent start = new Intent().putExtra("policy", "accepted");
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, start.setClass(
                org.robolectric.RuntimeEnvironment.getApplication(), IntroActivity.class)).setup().get();
        assertPage(intro, 0, R.string.Become_a_real, R.string.next);

        // Moves the clock past the one-second window before any press that should count, so the
        // press is accepted rather than ignored.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        intro.findViewById(R.id.ll_Start).performClick();
        assertPage(intro, 1, R.string.Perform_LIVE, R.string.next);
        intro.findViewById(R.id.ll_Start).performClick(); // within a second: ignored
        assertPage(intro, 1, R.string.Perform_LIVE, R.string.next);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        intro.findViewById(R.id.ll_Start).performClick();
        // The last page switches the button text from "next" to "start".
        assertPage(intro, 2, R.string.Write_music, R.string.start);
        // Reaching the last page does not yet write the flag; only the press on the "start" button
        // does.
        assertFalse(intro.getSharedPreferences("MY_PRE", 0).getBoolean("startIntro", false));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        intro.findViewById(R.id.ll_Start).performClick();
        assertTrue(intro.getSharedPreferences("MY_PRE", 0).getBoolean("startIntro", false));
        // The shadow records the intent rather than launching GetStart, so the test can inspect
        // its target class and extras.
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(GetStart.class.getName(), next.getComponent().getClassName());
        assertEquals("accepted", next.getStringExtra("policy"));
        // The intro calls finish() after starting GetStart, so pressing back cannot return to it.
        assertTrue(intro.isFinishing());
    }
}

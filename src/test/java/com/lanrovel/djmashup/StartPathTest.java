/*
 * Checks the app's routing through Robolectric. Each test builds a real activity, clicks a view or
 * calls a callback, and reads back the intent it started through next(). Each test gets a fresh
 * application, but within the first test the second splash sees what the permission pass left
 * behind.
 */
package com.lanrovel.djmashup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.lanrovel.djmashup.Activity.Beat_Music;
import com.lanrovel.djmashup.Activity.Drum_Pad;
import com.lanrovel.djmashup.Activity.ExitScreen;
import com.lanrovel.djmashup.Activity.MY_Creation;
import com.lanrovel.djmashup.Activity.MainActivity;
import com.lanrovel.djmashup.Activity.MusicCutter_List;
import com.lanrovel.djmashup.Activity.RingtoneTune;
import com.lanrovel.djmashup.Activity.Ymg2Activity;
import com.lanrovel.djmashup.Hints.PermissionActivity;
import com.lanrovel.djmashup.activites.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /**
     * idle() runs only messages already due, without moving the clock. getNextStartedActivity
     * removes the intent it returns, so each call checks one new start or gives null.
     */
    private static Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstLaunchAsksPermissionsThenLaterLaunchesGoStraightToStart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toPermission = next(splash);
        assertEquals(PermissionActivity.class.getName(), toPermission.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, toPermission).setup().get();
        String[] asked = shadowOf(permission).getLastRequestedPermission().requestedPermissions;
        // The three results assume three permissions were asked. Even with the first one denied,
        // the screen still moves on to GetStart.
        permission.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(GetStart.class.getName(), shadowOf(permission).getNextStartedActivity().getComponent().getClassName());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(GetStart.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void startScreenButtonsAndBack() {
        GetStart start = Robolectric.buildActivity(GetStart.class).setup().get();
        start.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), next(start).getComponent().getClassName());
        start.findViewById(R.id.rate).performClick();
        // Rate opens the store page of the app's own package through the market scheme.
        assertEquals("market://details?id=com.lanrovel.djmashup", next(start).getDataString());
        start.findViewById(R.id.share).performClick();
        Intent share = next(start);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share wraps a text intent in a chooser, so the link is read from the inner intent's
        // EXTRA_TEXT.
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.lanrovel.djmashup"));
        start.findViewById(R.id.privacy).performClick();
        assertEquals(start.getString(R.string.privacy_link), next(start).getDataString());
        start.onBackPressed();
        assertEquals(ExitScreen.class.getName(), next(start).getComponent().getClassName());
    }

    @Test
    public void exitScreenRatingPaths() {
        ExitScreen exit = Robolectric.buildActivity(ExitScreen.class).setup().get();
        // Submitting before any star is chosen only shows a toast.
        exit.findViewById(R.id.submit).performClick();
        assertEquals("Please select rating", ShadowToast.getTextOfLatestToast());

        exit.findViewById(R.id.five).performClick();
        exit.findViewById(R.id.submit).performClick();
        assertEquals("market://details?id=com.lanrovel.djmashup", next(exit).getDataString());

        // A low rating, here two stars, goes to a mail chooser instead of the store.
        exit.findViewById(R.id.two).performClick();
        exit.findViewById(R.id.submit).performClick();
        Intent chooser = next(exit);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("message/rfc822", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());

        // stars were reset by the submit: the next one asks again
        ShadowToast.reset();
        // Without the reset, the toast from the first empty submit would still be the latest one,
        // and the check would pass even if no new toast appeared.
        exit.findViewById(R.id.submit).performClick();
        assertEquals("Please select rating", ShadowToast.getTextOfLatestToast());
        // The empty submit started nothing, so no intent is waiting.
        assertNull(next(exit));

        exit.findViewById(R.id.later).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void homeTilesOpenTheirScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two arrays are parallel: tiles[i] must open screens[i].
        int[] tiles = {R.id.drum, R.id.ringtone, R.id.creation, R.id.cutter, R.id.beat_music, R.id.djmixer};
        Class<?>[] screens = {Drum_Pad.class, RingtoneTune.class, MY_Creation.class, MusicCutter_List.class, Beat_Music.class, Ymg2Activity.class};
        for (int i = 0; i < tiles.length; i++) {
            // Each click happens with the clock three seconds past the one before.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
            // The expected height multiplies before the integer division: a 720 px wide screen
            // gives 720 * 260 / 1080 = 173.
            View tile = home.findViewById(tiles[i]);
            // resize() scales every tile to the 437x260 design at the screen's width
            assertEquals(home.getResources().getDisplayMetrics().widthPixels * 260 / 1080, tile.getHeight());
            tile.performClick();
            assertEquals(screens[i].getName(), next(home).getComponent().getClassName());
        }
    }
}

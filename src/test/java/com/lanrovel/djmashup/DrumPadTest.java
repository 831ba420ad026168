/*
 * Tests the drum pad screen: each of the twelve pads must play its own raw sound and animate when
 * hit inside its drawn circle, and the record button must drive a MediaRecorder through start,
 * stop, refusal and recreation. Each test builds the activity through start, which keeps the
 * controller for recreation, and reads the private recorder field and the record icon's resource
 * id. Microphone permission is granted through the shadow application before start whenever a test
 * needs recording straight away.
 */
package com.lanrovel.djmashup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lanrovel.djmashup.Activity.Drum_Pad;
import com.lanrovel.djmashup.Utils.MyUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrumPadTest {
    Application app = RuntimeEnvironment.getApplication();

    ActivityController<Drum_Pad> controller;

    /**
     * Builds the activity fully set up and keeps the controller so a test can recreate it.
     */
    Drum_Pad start() {
        controller = Robolectric.buildActivity(Drum_Pad.class, new Intent(app, Drum_Pad.class)).setup();
        return controller.get();
    }

    int icon(Drum_Pad a) {
        return shadowOf(((ImageView) a.findViewById(R.id.record)).getDrawable()).getCreatedFromResId();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-port-xhdpi")
    public void eachPadPlaysItsSoundAndZoomsWhereItsCircleIsTapped() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Each created shadow player is collected, so the list counts the players one tap makes.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(400, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Drum_Pad a = start();
        View screen = a.getWindow().getDecorView();
        int[] pads = {R.id.drum1, R.id.drum2, R.id.drum3, R.id.drum4, R.id.drum5, R.id.drum6,
                R.id.drum7, R.id.drum8, R.id.drum9, R.id.drum10, R.id.drum11, R.id.drum12};
        // The sound expected for each pad, in pad order; the sound numbering does not follow the
        // pad numbering.
        int[] sounds = {R.raw.drum_sound1, R.raw.drum_sound2, R.raw.drum_sound9, R.raw.drum_sound8,
                R.raw.drum_sound11, R.raw.drum_sound6, R.raw.drum_sound7, R.raw.drum_sound10,
                R.raw.drum_sound3, R.raw.drum_sound12, R.raw.drum_sound5, R.raw.drum_sound4};
        for (int i = 0; i < pads.length; i++) {
            View pad = a.findViewById(pads[i]);
            int[] at = new int[2];
            pad.getLocationInWindow(at);
            // the circle is the pad inside its padding; taps on three rings of it
            float r = pad.getWidth() / 2f - pad.getPaddingLeft();
            int taps = 0, own = 0;
            // Rings at 0.3, 0.6 and 0.9 of r and twelve angles 30 degrees apart give 36 taps per
            // pad.
            for (int ring = 1; ring <= 3; ring++) {
                for (int deg = 0; deg < 360; deg += 30, taps++) {
                    double far = 0.3 * ring * r, angle = Math.toRadians(deg);
                    // Cleared before each tap so the player count and the animation check see only
                    // that tap.
                    players.clear();
                    pad.clearAnimation();
                    // Touches go to the whole window at window coordinates, so a neighbouring pad
                    // whose bounds overlap can take the tap.
                    screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                            (float) (at[0] + pad.getWidth() / 2.0 + far * Math.cos(angle)),
                            (float) (at[1] + pad.getHeight() / 2.0 + far * Math.sin(angle)), 0));
                    // every drawn point of a pad takes touches
                    assertEquals("pad " + (i + 1) + " ring " + ring + " at " + deg + " deg", 1, players.size());
                    // A tap counts as the pad's own only if the single player uses that pad's
                    // sound, is playing, and the pad has an animation.
                    if (players.get(0).getSourceResId() == sounds[i] && players.get(0).isReallyPlaying()
                            && pad.getAnimation() != null) {
                        own++;
                    }
                }
            }
            // only a neighbour's padding that overlaps the circle's rim may take a tap
            assertTrue("pad " + (i + 1) + ": " + own + " of " + taps, own >= taps * 0.9);
        }
    }

    @Test
    public void recordWritesDrumFileAndSecondTapStops() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Drum_Pad a = start();
        // With the grant, one tap creates a file Drum<digits>.mp3 in the Drum_Pad folder, records
        // into it and shows the stop icon.
        a.findViewById(R.id.record).performClick();
        File[] files = new File(MyUtils.create_folder("Drum_Pad")).listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("Drum\\d+\\.mp3"));
        ShadowMediaRecorder rec = shadowOf((MediaRecorder) ReflectionHelpers.getField(a, "mRecorder"));
        assertEquals(files[0].getPath(), rec.getOutputPath());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, rec.getState());
        assertEquals(R.drawable.record_stop, icon(a));

        // A second tap releases the recorder and restores the record icon.
        a.findViewById(R.id.record).performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, rec.getState());
        assertEquals(R.drawable.recorder, icon(a));
    }

    @Test
    public void recordWithoutMicrophoneAsksAndAfterAllowOneTapRecords() {
        Drum_Pad a = start();
        // Without the grant the tap only asks for RECORD_AUDIO: no recorder, no file, icon
        // unchanged.
        a.findViewById(R.id.record).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        assertNull(ReflectionHelpers.getField(a, "mRecorder"));
        assertEquals(0, new File(MyUtils.create_folder("Drum_Pad")).listFiles().length);
        assertEquals(R.drawable.recorder, icon(a));

        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // After the grant is delivered, a single further tap is expected to start recording.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        a.findViewById(R.id.record).performClick();
        MediaRecorder rec = ReflectionHelpers.getField(a, "mRecorder");
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(rec).getState());
        assertEquals(R.drawable.record_stop, icon(a));
    }

    @Test
    @Config(shadows = BeatMusicTest.BusyMicrophone.class)
    public void recordThatCannotStartKeepsTheRecIcon() {
        // Under the BusyMicrophone shadow the screen is expected to end with no recorder, the
        // record icon and no toast.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Drum_Pad a = start();
        a.findViewById(R.id.record).performClick();
        assertNull(ReflectionHelpers.getField(a, "mRecorder"));
        assertEquals(R.drawable.recorder, icon(a));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rotatingWhileRecordingStopsTheRecorder() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Drum_Pad a = start();
        a.findViewById(R.id.record).performClick();
        MediaRecorder rec = ReflectionHelpers.getField(a, "mRecorder");
        // Recreating replaces the activity while it records; the recorder it held must end
        // released, with a toast.
        controller.recreate();
        assertEquals("Recording Stopped", ShadowToast.getTextOfLatestToast());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(rec).getState());
    }
}

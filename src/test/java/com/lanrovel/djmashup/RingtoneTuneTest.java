/*
 * Robolectric tests of the RingtoneTune screen, which builds a spoken name ringtone from a prefix,
 * a name and a postfix. start() opens the screen and reports the text-to-speech engine as ready.
 * tap() waits past the screen's double-tap guard before clicking. choose() picks a prefix or
 * postfix from its list dialog. The tests cover filling the fields, speaking the joined text,
 * synthesizing to a file and then opening Ringtone, and setting the music volume from a seek bar.
 */
package com.lanrovel.djmashup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrovel.djmashup.Activity.Creation_List;
import com.lanrovel.djmashup.Activity.Ringtone;
import com.lanrovel.djmashup.Activity.RingtoneTune;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RingtoneTuneTest {
    Application app = RuntimeEnvironment.getApplication();
    RingtoneTune tune;

    /**
     * Each test must call this before touching the screen, since tune is set here and the speech
     * engine is only ready after onInit.
     */
    void start() {
        tune = Robolectric.buildActivity(RingtoneTune.class, new Intent(app, RingtoneTune.class)).setup().get();
        // the device's speech engine comes up
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    /** Lets the screen's shared 2 s double-tap guard pass. */
    void tap(int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        tune.findViewById(id).performClick();
    }

    String text(int id) {
        return ((TextView) tune.findViewById(id)).getText().toString();
    }

    String spoken() {
        // Returns null while nothing has been spoken yet, which the play test relies on.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    /**
     * count is the expected number of options in the field's dialog. Tapping the row at index row
     * must close the dialog and copy expected into the field.
     */
    void choose(int field, int count, int row, String expected) {
        tap(field);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rclv);
        // Idling lets the dialog's list lay out, so getChildAt can return its rows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, list.getAdapter().getItemCount());
        list.getChildAt(row).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(expected, text(field));
    }

    @Test
    public void dialogsFillPrefixAndPostfix() {
        start();
        // The prefix dialog holds 13 options, the third being "Hi". The postfix dialog holds 9,
        // the fourth being "Your Phone is ringing".
        choose(R.id.prefix, 13, 2, "Hi");
        choose(R.id.postfix, 9, 3, "Your Phone is ringing");
    }

    @Test
    public void playSpeaksPrefixNamePostfix() {
        start();
        // Play is clicked without tap()'s wait; the quick clicks below each still reach the
        // engine. An empty name gives only a toast and speaks nothing.
        tune.findViewById(R.id.play).performClick();
        assertEquals("Please Enter the Name!", ShadowToast.getTextOfLatestToast());
        assertNull(spoken());

        ((TextView) tune.findViewById(R.id.name)).setText("Sam");
        tune.findViewById(R.id.play).performClick();
        // With prefix and postfix empty, joining the three parts with single spaces leaves two
        // spaces on each side of "Sam".
        assertEquals("  Sam  ", spoken());
        ((TextView) tune.findViewById(R.id.prefix)).setText("Hey");
        ((TextView) tune.findViewById(R.id.postfix)).setText("please answer the phone");
        tune.findViewById(R.id.play).performClick();
        assertEquals("Hey Sam please answer the phone", spoken());
    }

    @Test
    public void saveSynthesizesThenOpensRingtone() {
        // Runs the save task inline, so the file is requested from the engine before save's click
        // returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        start();
        ((TextView) tune.findViewById(R.id.name)).setText("Sam");
        tap(R.id.save);
        Dialog saving = ShadowDialog.getLatestDialog();
        assertTrue(saving.isShowing());
        File file = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSynthesizeToFile();
        // The file goes to Music/Name Ringtone and is named from the name, then digits, then
        // "tone.mp3".
        assertTrue(file.getPath().matches(".*/Music/Name Ringtone/Sam\\d+tone\\.mp3"));
        assertTrue(file.exists());

        // a slow engine: nothing opens before it reports the file written
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(saving.isShowing());
        assertNull(shadowOf(tune).getNextStartedActivity());
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Calls onDone with the synthesized text as the utterance id. Only this report closes the
        // saving dialog and starts Ringtone with the file path under "path".
        engine.getUtteranceProgressListener().onDone(engine.getLastSynthesizeToFileText());
        assertFalse(saving.isShowing());
        Intent next = shadowOf(tune).getNextStartedActivity();
        assertEquals(Ringtone.class.getName(), next.getComponent().getClassName());
        assertEquals(file.getPath(), next.getStringExtra("path"));

        // creation opens Creation_List with key "ringtone". The tap() wait keeps it clear of the
        // guard after save.
        tap(R.id.creation);
        next = shadowOf(tune).getNextStartedActivity();
        assertEquals(Creation_List.class.getName(), next.getComponent().getClassName());
        assertEquals("ringtone", next.getStringExtra("key"));
    }

    @Test
    public void volumeBarSetsMusicVolume() {
        start();
        AudioManager audio = app.getSystemService(AudioManager.class);
        SeekBar bar = tune.findViewById(R.id.volumeSeekbar);
        // The bar's range matches the music stream's own maximum, so each step is one volume
        // level.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
        // One below the maximum, and checked to differ from the current volume, so the change is
        // visible.
        int level = bar.getMax() - 1;
        assertTrue(level != audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        bar.setProgress(level);
        assertEquals(level, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Integer percentage; for example a maximum of 15 at level 14 gives 1400 / 15 = 93, shown
        // as "93%".
        assertEquals(level * 100 / bar.getMax() + "%", text(R.id.percentage));
    }
}

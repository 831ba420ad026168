/*
 * Lets the user pick a part of an MP3 between two draggable markers over its waveform, preview
 * that part and save it. onCreate reads the file's frames with Mp3Frames and prepares a
 * MediaPlayer on the same path. If either step fails, or the file has no frames, the screen closes
 * before any listener is set. startMs and endMs are shared by the marker callback, play and pause,
 * rewind and forward, and the save task, which hands them to Mp3Frames.cut off the main thread.
 * The watchEnd runnable polls the player so playback stops at the end marker, and pause always
 * removes it again.
 */
package com.lanrovel.djmashup.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrovel.djmashup.AdAdmob;
import com.lanrovel.djmashup.AudioViews.MarkerView;
import com.lanrovel.djmashup.AudioViews.Mp3Frames;
import com.lanrovel.djmashup.R;
import com.lanrovel.djmashup.Utils.HelperResizer;
import com.lanrovel.djmashup.Utils.MyUtils;
import com.lanrovel.djmashup.databinding.ActivityMusicCutterBinding;
import com.lanrovel.djmashup.databinding.CutterProgressDialogBinding;
import com.lanrovel.djmashup.databinding.SaveRingtoneDialogBinding;
import com.lanrovel.djmashup.databinding.TypeDialogBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Cuts a part out of an MP3: the song's waveform with a start and an end marker, play, rewind and
 * forward within the part, and save of the part to Music/Music_Cutter/<name>.mp3. Opened for result
 * by MusicCutterAdapter with the song's path in extra "mp"; answers RESULT_OK with the saved path in
 * extra "INTENT_AUDIO_FILE". A ringtone, notification or alarm type also makes the cut that default.
 */
public class Music_Cutter extends AppCompatActivity implements MarkerView.MarkerListener {
    /** How far rewind and forward move the play position, in milliseconds. */
    private static final int STEP = 5000;
    /** The RingtoneManager types of the type dialog's music, ringtone, notification and alarm; 0 sets nothing. */
    private static final int[] TYPES = {0, RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
    ActivityMusicCutterBinding binding;
    /**
     * Null only when reading or preparing failed. Once onCreate gets past its checks, it holds at
     * least one frame, and the save check's division by count() relies on that.
     */
    Mp3Frames frames;
    MediaPlayer mediaPlayer;
    /**
     * duration is the song's length taken from the frame count. markerMoved keeps 0 ≤ startMs ≤
     * endMs ≤ duration. type indexes TYPES and is reset to 0 each time the save dialog opens.
     */
    int duration, startMs, endMs, type;
    /**
     * The file name without its last extension, so "beat.remix.mp3" gives "beat.remix" and a name
     * without a dot stays as it is. It prefills the title field of the save dialog.
     */
    String songName;
    /**
     * Bound to the main looper, so watchEnd runs on the UI thread, where the player and the play
     * icon are touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** While playing, stops at the end marker. */
    private final Runnable watchEnd = new Runnable() {
        @Override
        public void run() {
            // This check runs every 50 ms, so playback can run up to about 50 ms past the end
            // marker before it pauses.
            if (mediaPlayer.getCurrentPosition() >= endMs) {
                pause();
            } else {
                handler.postDelayed(this, 50);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMusicCutterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        new AdAdmob(this).BannerAd(binding.bannerAd, this);
        resize();

        String path = getIntent().getStringExtra("mp");
        songName = new File(path).getName().replaceFirst("\\.[^.]*$", "");
        try {
            // Reads the whole file into memory and indexes its frames. The player is then prepared
            // on the same path for preview.
            frames = Mp3Frames.read(new File(path));
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (IOException e) {
            // Marks failure for the check below. A failed prepare also lands here, after frames
            // had already been set, so that case closes the screen too.
            frames = null;
        }
        // With no frames, durationMs() / count() in the save check would divide by zero, so the
        // screen ends here instead.
        if (frames == null || frames.count() == 0) {
            Toast.makeText(this, "This song can't be cut", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        duration = frames.durationMs();
        // The part starts as the whole song: startMs stays 0 and endMs is the full length.
        endMs = duration;
        binding.waveform.setLevels(frames.levels());
        // Only a new width moves the markers: showMarkers() sets the time labels, which lays the screen out again.
        binding.waveLay.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (r - l != or - ol) showMarkers();
        });
        binding.startmarker.setListener(this);
        binding.endmarker.setListener(this);

        binding.backLay.setOnClickListener(v -> onBackPressed());
        binding.play.setOnClickListener(v -> {
            if (mediaPlayer.isPlaying()) {
                pause();
            } else {
                play();
            }
        });
        // Rewind and forward stay inside the part. At 12000 ms with startMs 10000, rewind goes to
        // max(10000, 7000) = 10000.
        binding.rew.setOnClickListener(v -> mediaPlayer.seekTo(Math.max(startMs, mediaPlayer.getCurrentPosition() - STEP)));
        binding.ffwd.setOnClickListener(v -> mediaPlayer.seekTo(Math.min(endMs, mediaPlayer.getCurrentPosition() + STEP)));
        binding.save.setOnClickListener(v -> {
            // Stops playback and its end watcher before the dialog comes up.
            pause();
            saveDialog();
        });
    }

    @Override
    public void markerMoved(MarkerView marker, float x) {
        // Turns the marker's wanted x into a time in proportion to the waveform width, clamped to
        // 0..duration. With a width of 1000 px and a 200000 ms song, x 250 gives 250 * 200000 /
        // 1000 = 50000 ms.
        int ms = (int) Math.max(0, Math.min(duration, x * duration / binding.waveform.getWidth()));
        if (marker == binding.startmarker) {
            // Neither marker can pass the other: the start stops at endMs and the end stops at
            // startMs, so startMs ≤ endMs always holds.
            startMs = Math.min(ms, endMs);
        } else {
            endMs = Math.max(ms, startMs);
        }
        showMarkers();
    }

    /** Places the markers on the waveform and shows their times. */
    void showMarkers() {
        int w = binding.waveform.getWidth();
        // The inverse of markerMoved, mapping a time back to x within the waveform width.
        // setSelection gets the part as fractions 0..1 of the song.
        binding.startmarker.setCenter((float) w * startMs / duration);
        binding.endmarker.setCenter((float) w * endMs / duration);
        binding.waveform.setSelection((float) startMs / duration, (float) endMs / duration);
        binding.starttext.setText(time(startMs));
        binding.endtext.setText(time(endMs));
    }

    /** mm:ss and tenths. */
    static String time(int ms) {
        // For 83456 ms this gives the formatted time, then ".4", because 83456 / 100 = 834 and 834
        // % 10 = 4.
        return MyUtils.formateMilliSeccond(ms) + "." + ms / 100 % 10;
    }

    /** Plays from the play position, or from the start marker when it is outside the part. */
    void play() {
        int position = mediaPlayer.getCurrentPosition();
        // A position at or past endMs would make watchEnd pause at once, so play restarts from
        // startMs in that case.
        if (position < startMs || position >= endMs) {
            mediaPlayer.seekTo(startMs);
        }
        mediaPlayer.start();
        binding.play.setImageResource(R.drawable.pause_blue);
        // Posted right away, so the first end check happens before the first 50 ms delay.
        handler.post(watchEnd);
    }

    void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        // Removed even when the player was already paused, so watchEnd never keeps posting itself
        // after a pause.
        handler.removeCallbacks(watchEnd);
        binding.play.setImageResource(R.drawable.play_blue);
    }

    /** Asks the file name, title and type of the cut, then saves it. */
    void saveDialog() {
        Dialog dialog = new Dialog(this);
        SaveRingtoneDialogBinding dialogBinding = SaveRingtoneDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding.title.setText(songName);
        // Each dialog starts as plain music (TYPES[0] = 0), whatever was picked the last time.
        type = 0;
        dialogBinding.thirdLay.setOnClickListener(v -> typeDialog(dialogBinding.type));
        dialogBinding.dropdown.setOnClickListener(v -> typeDialog(dialogBinding.type));
        dialogBinding.cancle.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.ok.setOnClickListener(v -> {
            String name = dialogBinding.filename.getText().toString().trim();
            if (name.isEmpty()) {
                Toast.makeText(this, "Please enter a file name", Toast.LENGTH_SHORT).show();
                return;
            }
            // Refuses a part shorter than one frame. For example, 10000 frames of about 26.12 ms
            // give durationMs 261224, and 261224 / 10000 = 26, so a part under 26 ms is refused.
            // Such a part can round to the same frame at both ends in Mp3Frames.cut.
            if (endMs - startMs < frames.durationMs() / frames.count()) {
                Toast.makeText(this, "The part between the markers is empty", Toast.LENGTH_SHORT).show();
                return;
            }
            dialog.dismiss();
            // The file goes into the folder that MyUtils.create_folder returns. FileOutputStream
            // overwrites an existing file of the same name.
            new SaveCut(new File(MyUtils.create_folder("Music_Cutter") + "/" + name + ".mp3"),
                    dialogBinding.title.getText().toString().trim()).execute();
        });
    }

    /** Picks music, ringtone, notification or alarm; the choice shows in typeText. */
    void typeDialog(TextView typeText) {
        Dialog dialog = new Dialog(this);
        TypeDialogBinding typeBinding = TypeDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(typeBinding.getRoot());
        TextView[] items = {typeBinding.music, typeBinding.ringtone, typeBinding.notification, typeBinding.alarm};
        // picked is a per-iteration copy, so each listener keeps its own index. type then indexes
        // TYPES in the same order as items.
        for (int i = 0; i < items.length; i++) {
            int picked = i;
            items[i].setOnClickListener(v -> {
                type = picked;
                typeText.setText(items[picked].getText());
                dialog.dismiss();
            });
        }
        dialog.show();
    }

    /** Writes the part between the markers to file while the progress dialog shows how far it got. */
    class SaveCut extends AsyncTask<Void, Integer, Boolean> {
        final File file;
        final String title;
        final Dialog progressDialog = new Dialog(Music_Cutter.this);
        final CutterProgressDialogBinding progressBinding = CutterProgressDialogBinding.inflate(getLayoutInflater());

        SaveCut(File file, String title) {
            this.file = file;
            this.title = title;
        }

        @Override
        protected void onPreExecute() {
            progressDialog.setContentView(progressBinding.getRoot());
            // Back can't close it; only onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // try-with-resources closes the stream both on success and when an IOException leads
            // to the false result.
            try (OutputStream out = new FileOutputStream(file)) {
                // Runs off the main thread. this::publishProgress forwards each new whole
                // percentage from cut to onProgressUpdate on the main thread.
                frames.cut(out, startMs, endMs, title, this::publishProgress);
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            progressBinding.progressbar.setProgress(values[0]);
            progressBinding.percentage.setText(values[0] + "%");
            // Shows the time left in the part, scaled by the percentage not yet written: a 30000
            // ms part at 40% shows time(30000 * 60 / 100) = time(18000).
            progressBinding.remain.setText(time((endMs - startMs) * (100 - values[0]) / 100) + " left");
        }

        @Override
        protected void onPostExecute(Boolean saved) {
            progressDialog.dismiss();
            if (!saved) {
                Toast.makeText(Music_Cutter.this, "Could not save " + file.getName(), Toast.LENGTH_SHORT).show();
                return;
            }
            // Only the ringtone, notification and alarm choices set a default; music (0) just
            // saves the file.
            if (TYPES[type] != 0) {
                if (Settings.System.canWrite(Music_Cutter.this)) {
                    RingtoneManager.setActualDefaultRingtoneUri(Music_Cutter.this, TYPES[type], Uri.fromFile(file));
                } else {
                    // Without the write-settings permission the system screen opens instead, and
                    // this cut is not made the default. The activity still reports the file and
                    // finishes below.
                    startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName())));
                }
            }
            Toast.makeText(Music_Cutter.this, "Audio stored at " + file.getPath(), Toast.LENGTH_LONG).show();
            // The saved path goes back to the caller that started this screen for a result.
            setResult(RESULT_OK, new Intent().putExtra("INTENT_AUDIO_FILE", file.getAbsolutePath()));
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null when onCreate ended before the player was made.
        if (mediaPlayer != null) {
            pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending watchEnd before release, because it would otherwise query the
        // released player.
        handler.removeCallbacks(watchEnd);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    public void resize() {
        HelperResizer.FS(this);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.appbar, 1080, 150, true);
        HelperResizer.setSize(binding.back, 24, 42, true);
    }
}

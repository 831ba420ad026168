/*
 * Loads the file named by the "path" extra into a MediaPlayer and keeps a seek bar in step with it
 * while it plays. Play toggles start and pause, and each start posts updateSeekbar, which stops
 * re-posting itself once the player stops. Set looks up or scans the file's media store row and
 * makes it the default ringtone. Share hands a FileProvider content URI to a chooser. Back and
 * onDestroy both remove the seek bar callback and release the player, then null it so a second
 * release is skipped.
 */
package com.lanrovel.djmashup.Activity;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.lanrovel.djmashup.AdMobNative;
import com.lanrovel.djmashup.R;
import com.lanrovel.djmashup.Utils.HelperResizer;
import com.lanrovel.djmashup.databinding.ActivityRingtoneBinding;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;

/**
 * Plays one saved file (extra "path") with a seek bar, sets it as the phone ringtone and shares it
 * through the app's FileProvider. Opened by the creation list rows and the name ringtone maker.
 */
public class Ringtone extends AppCompatActivity {

    ActivityRingtoneBinding binding;
    /**
     * Null after back or onDestroy released it, and updateSeekbar checks for that.
     */
    MediaPlayer mediaPlayer;
    String path;
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Moves the seek bar with the player every 100 ms until the player stops or is released.
     */
    Runnable updateSeekbar = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                binding.playSeekbar.setProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 100);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRingtoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdMobNative.getInstance().showNativeSmallFirst(this, binding.flNativeAds);
        resize();

        path = getIntent().getStringExtra("path");
        // Shows the file name with its extension.
        binding.name.setText(new File(path).getName());

        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            // The seek bar's range is the duration in ms, so progress values can be passed
            // straight to seekTo.
            binding.playSeekbar.setMax(mediaPlayer.getDuration());
        } catch (IOException e) {
            Log.e("TAG", "prepare() failed " + e.getMessage());
            // Nothing to play, set or share: back to the list.
            Toasty.error(this, "Unable to play this file", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                binding.play.setImageResource(R.drawable.ringtone_play);
                // Resets the icon and the bar at the end of the file. updateSeekbar has already
                // stopped by then, since isPlaying is false.
                binding.playSeekbar.setProgress(0);
            }
        });

        binding.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    binding.play.setImageResource(R.drawable.ringtone_play);
                } else {
                    mediaPlayer.start();
                    binding.play.setImageResource(R.drawable.ringtone_pause);
                    // Each start posts the updater once, and after a pause it stops itself on its
                    // next run.
                    handler.post(updateSeekbar);
                }
            }
        });

        binding.playSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only a drag by the user seeks; the updates of updateSeekbar come back here too.
                if (fromUser) {
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRingtone();
            }
        });

        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getUriForFile needs the authority of a FileProvider the app declares, here the
                // package name plus ".provider". It maps the path to a content URI that the
                // receiving app can open.
                Uri uri = FileProvider.getUriForFile(Ringtone.this, getPackageName() + ".provider", new File(path));
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("audio/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // Without this flag the receiving app could not read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });

        binding.backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Makes the file the phone's ringtone through its media store row. A file the media store does
     * not list yet is scanned first, and the scan hands back its row. Without the write-settings
     * permission the system screen that grants it opens instead, and the user taps set again.
     */
    public void setRingtone() {
        if (!Settings.System.canWrite(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            return;
        }
        Uri collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // Looks up the row whose DATA column equals the path exactly. try-with-resources closes
        // the cursor even on the early return.
        try (Cursor cursor = getContentResolver().query(collection, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // The row's content URI is the collection URI with the row id appended.
                applyRingtone(ContentUris.withAppendedId(collection, cursor.getLong(0)));
                return;
            }
        }
        // The scan callback does not arrive on the main thread, hence the runOnUiThread below.
        MediaScannerConnection.scanFile(this, new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String scanned, Uri uri) {
                runOnUiThread(() -> applyRingtone(uri));
            }
        });
    }

    void applyRingtone(Uri uri) {
        // Sets only the default phone ringtone, not the notification or alarm sound.
        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, uri);
        Toasty.success(this, "Ringtone set", Toast.LENGTH_SHORT).show();
    }

    /**
     * Stops playback before the screen closes.
     */
    @Override
    public void onBackPressed() {
        // Removed before release so a pending run can't touch the player. mediaPlayer is nulled so
        // onDestroy skips its own release.
        handler.removeCallbacks(updateSeekbar);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers leaving the screen by any way other than the back button.
        handler.removeCallbacks(updateSeekbar);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void resize() {
        HelperResizer.FS(this);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.appbar, 1080, 150, true);
        HelperResizer.setSize(binding.back, 24, 42, true);
    }
}

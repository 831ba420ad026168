/*
 * Runs MediaRecorder inside a foreground service so microphone capture goes on while the app is in
 * the background. onStartCommand creates the notification channel and promotes the service to
 * foreground with an ongoing notification. It then reads a content Uri string from the "uri" extra
 * and records AAC audio in an MPEG-4 container into that Uri's file descriptor. The recorder and
 * the Uri string are the shared state. Stopping the service runs onDestroy, which calls
 * stopRecording to stop and release the recorder and, on Android 10+, clear the IS_PENDING flag on
 * that Uri.
 */
package com.lanrovel.djmashup;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import java.io.IOException;

/**
 * RecordService — Foreground service dùng để chạy audio recorder,
 * tránh việc Recorder bị hệ thống kill khi app chuyển nền.
 */
public class RecordService extends Service {

    private static final String TAG = "RecordService";
    private static final String CHANNEL_ID = "RecordServiceChannel";
    /**
     * Non-null only between startRecording and stopRecording; stopRecording sets it to null, so a
     * second call skips stop and release.
     */
    private MediaRecorder mediaRecorder;
    /**
     * Kept from the start intent so that stopRecording can clear IS_PENDING on the same MediaStore
     * item.
     */
    private String currentUriString;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** ==========================
     *  Tạo kênh thông báo
     *  ========================== */
    private void createNotificationChannel() {
        // Notification channels exist only on Android 8+. Creating a channel again with the same
        // ID does not fail, so this can run on every start command.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "Record Service Channel",
                    NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) manager.createNotificationChannel(serviceChannel);
        }
    }

    /** ==========================
     *  Bắt đầu ghi âm
     *  ========================== */
    private void startRecording(Uri uri) {
        try {
            // The constructor that takes a Context exists from Android 12; older releases only
            // have the no-argument one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                mediaRecorder = new MediaRecorder(this);
            } else {
                mediaRecorder = new MediaRecorder();
            }

            // MediaRecorder needs source, then output format, then encoder, in this order, before
            // prepare(); other orders throw IllegalStateException.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            // Tùy chỉnh sample rate & bitrate
            mediaRecorder.setAudioSamplingRate(44100);
            // 44.1 kHz at 192 kbps: one minute of audio is about 192000 / 8 * 60 = 1.44 MB of AAC
            // data.
            mediaRecorder.setAudioEncodingBitRate(192_000);

            // Ghi qua FileDescriptor của Uri
            ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(uri, "w");
            mediaRecorder.setOutputFile(pfd.getFileDescriptor());

            mediaRecorder.prepare();
            // prepare() keeps its own copy of the descriptor.
            pfd.close();
            mediaRecorder.start();

            Log.d(TAG, "Recording started");

        } catch (IOException e) {
            Log.e(TAG, "Recording failed to start", e);
            // A failed start ends the service; onDestroy then runs stopRecording on the partly
            // configured recorder.
            stopSelf();
        }
    }

    /** ==========================
     *  Dừng ghi âm
     *  ========================== */
    private void stopRecording() {
        if (mediaRecorder != null) {
            try {
                // stop() throws a RuntimeException when no valid audio was captured, for example
                // right after start. The error is logged, and the recorder is still released.
                mediaRecorder.stop();
            } catch (RuntimeException stopException) {
                Log.e(TAG, "Stop failed", stopException);
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }

        // Đánh dấu file đã ghi xong (Android 10+)
        if (currentUriString != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Setting IS_PENDING to 0 publishes the item, so other apps and the media index can
            // see the finished recording.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Audio.Media.IS_PENDING, 0);
            getContentResolver().update(Uri.parse(currentUriString), values, null, null);
        }
    }

    @Override
    public void onDestroy() {
        stopRecording();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        createNotificationChannel();

        // Tạo thông báo khi khởi động foreground service
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("DJ Recording")
                .setContentText("Recording audio...")
                .setSmallIcon(R.drawable.ic_audiostartrecord)
                .setOngoing(true)
                .build();

        // Khởi động foreground service (Android 10+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The microphone type marks this foreground service as capturing audio. Notification
            // ID 1 is the same on every start, so repeated starts reuse one notification.
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
        } else {
            startForeground(1, notification);
        }

        // Bắt đầu ghi
        if (intent != null) {
            // Only a non-null "uri" extra starts a recording. Without it the service stays in
            // foreground with its notification but records nothing.
            currentUriString = intent.getStringExtra("uri");
            if (currentUriString != null) {
                startRecording(Uri.parse(currentUriString));
            }
        }

        return START_NOT_STICKY; // Không tự khởi động lại khi hệ thống kill
    }
}

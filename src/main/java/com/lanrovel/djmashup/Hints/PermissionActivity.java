/*
 * Requests runtime permissions as soon as it is created, with no layout of its own. Whatever the
 * answers, the result callback stores the answered flag, opens GetStart and finishes. Because it
 * finishes, back from GetStart cannot return here.
 */
package com.lanrovel.djmashup.Hints;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.lanrovel.djmashup.GetStart;
import com.lanrovel.djmashup.SharePrefUtils;

/**
 * First-run screen: asks for the microphone, audio-file and (API 33+) notification permissions.
 * Once answered, granted or not, the flag is kept so later launches skip this screen.
 */
public class PermissionActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions;
        // From API 33, audio files need READ_MEDIA_AUDIO instead of READ_EXTERNAL_STORAGE, and
        // notifications need the runtime POST_NOTIFICATIONS grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS};
        } else {
            permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        // grantResults and request code 1 are not checked when the answer arrives.
        ActivityCompat.requestPermissions(this, permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SharePrefUtils.setRPermission(this);
        startActivity(new Intent(PermissionActivity.this, GetStart.class));
        finish();
    }
}

/*
 * Entry screen after permissions. Back opens ExitScreen instead of closing this activity. Each
 * button either opens another screen or hands off to an external intent.
 */
package com.lanrovel.djmashup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrovel.djmashup.Activity.ExitScreen;
import com.lanrovel.djmashup.Activity.MainActivity;
import com.lanrovel.djmashup.Utils.MyUtils;
import com.lanrovel.djmashup.databinding.ActivityStartScreenBinding;

/**
 * Start screen: start opens the home screen, rate/share/privacy leave for the store, a share
 * target or the browser, and back opens the exit screen.
 */
public class GetStart extends AppCompatActivity {
    ActivityStartScreenBinding binding;

    /**
     * super is not called, so back never finishes this activity. ExitScreen opens above it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(GetStart.this, ExitScreen.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStartScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GetStart.this, MainActivity.class));
            }
        });

        binding.rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.rate_app(GetStart.this);
            }
        });

        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The store link is built from getPackageName, so it always points at the
                // installed app's id.
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(share, "Share via"));
            }
        });

        binding.privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address comes from a string resource; ACTION_VIEW lets the system choose the
                // browser.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_link))));
            }
        });
    }
}

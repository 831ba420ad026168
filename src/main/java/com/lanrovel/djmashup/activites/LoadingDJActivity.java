/*
 * Shows a loading animation and a start button. Tapping the button opens Ymg2Activity and finishes
 * this screen. Back presses are swallowed, so the button is the only way on. If Glide throws while
 * the GIF load is being set up, a static drawable is shown instead.
 */
package com.lanrovel.djmashup.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.lanrovel.djmashup.R;
import com.lanrovel.djmashup.Activity.Ymg2Activity;

public class LoadingDJActivity extends AppCompatActivity {

    ImageView ivLoading;
    LinearLayout llStart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_djactivity);

        ivLoading = findViewById(R.id.iv_loading);
        llStart = findViewById(R.id.ll_start_dj);

        try {
            Glide.with(this).asGif().load(R.drawable.gif_loading).into(ivLoading);
        } catch (Exception e) {
           ivLoading.setImageDrawable(getDrawable(R.drawable.photo_loading_dj));
        }

        llStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startDjMixer();

            }
        });

    }

    /**
     * Not calling super leaves back presses with no effect on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    public void startDjMixer() {
        Intent intent = new Intent(this, Ymg2Activity.class);
        startActivity(intent);
        // Finishing keeps this screen from reappearing when the user leaves the mixer.
        finish();
    }

}

/*
 * Shows an exit prompt with a five-star rating row: tapping star n fills stars one through n,
 * empties the rest and stores n in rating, where 0 means nothing is chosen. Submit reads that
 * value and sends ratings of 4 or 5 to MyUtils.rate_app and lower ones to an email chooser, then
 * clears the stars back to 0. The exit and later buttons both close the whole task through
 * finishAffinity, while the back key closes only this screen.
 */
package com.lanrovel.djmashup.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrovel.djmashup.R;
import com.lanrovel.djmashup.Utils.HelperResizer;
import com.lanrovel.djmashup.Utils.MyUtils;
import com.lanrovel.djmashup.databinding.ActivityExitScreenBinding;

import es.dmoral.toasty.Toasty;

public class ExitScreen extends AppCompatActivity {
    ActivityExitScreenBinding binding;
    /**
     * Selected star count from 1 to 5, set by the star listeners; 0 means no choice and blocks
     * submit, and it is reset to 0 after every submit.
     */
    int rating;

    @Override
    public void onBackPressed() {
        // Closes only this activity and returns to the screen beneath it, unlike the exit and
        // later buttons.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExitScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();

        binding.exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity finishes this activity and every activity below it with the same
                // affinity in the task, so the app closes instead of going back one screen.
                finishAffinity();
            }
        });

        // Each star listener repaints all five stars, not just the tapped one, so a lower tap
        // after a higher one shrinks the rating: tapping star 3 after star 5 empties stars 4 and 5
        // and sets rating to 3.
        binding.one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.one.setImageResource(R.drawable.star_fill);
                binding.two.setImageResource(R.drawable.star);
                binding.three.setImageResource(R.drawable.star);
                binding.four.setImageResource(R.drawable.star);
                binding.five.setImageResource(R.drawable.star);
                rating = 1;


            }
        });

        binding.two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.one.setImageResource(R.drawable.star_fill);
                binding.two.setImageResource(R.drawable.star_fill);
                binding.three.setImageResource(R.drawable.star);
                binding.four.setImageResource(R.drawable.star);
                binding.five.setImageResource(R.drawable.star);
                rating = 2;
            }
        });

        binding.three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.one.setImageResource(R.drawable.star_fill);
                binding.two.setImageResource(R.drawable.star_fill);
                binding.three.setImageResource(R.drawable.star_fill);
                binding.four.setImageResource(R.drawable.star);
                binding.five.setImageResource(R.drawable.star);
                rating = 3;
            }
        });

        binding.four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.one.setImageResource(R.drawable.star_fill);
                binding.two.setImageResource(R.drawable.star_fill);
                binding.three.setImageResource(R.drawable.star_fill);
                binding.four.setImageResource(R.drawable.star_fill);
                binding.five.setImageResource(R.drawable.star);
                rating = 4;
            }
        });

        binding.five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.one.setImageResource(R.drawable.star_fill);
                binding.two.setImageResource(R.drawable.star_fill);
                binding.three.setImageResource(R.drawable.star_fill);
                binding.four.setImageResource(R.drawable.star_fill);
                binding.five.setImageResource(R.drawable.star_fill);
                rating = 5;
            }
        });

        binding.later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
            }
        });

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Catches a submit with no star chosen, whether on first open or after an earlier
                // submit reset rating to 0.
                if (rating == 0) {
                    Toasty.info(getApplicationContext(), "Please select rating", Toast.LENGTH_SHORT).show();
                } else {
                    // Ratings of 4 and 5 take this branch; 1, 2 and 3 fall through to the email
                    // branch.
                    if (rating > 3) {
                        MyUtils.rate_app(ExitScreen.this);
                    } else {

                        Intent email = new Intent(Intent.ACTION_SEND);
                        email.putExtra(Intent.EXTRA_TEXT, "Write Your Review Here.");

                        email.setType("message/rfc822");
                        // Pins the send intent to a single mail package, and the MIME type limits
                        // matches to message handlers; a missing handler raised as
                        // ActivityNotFoundException becomes an error toast instead of a crash.
                        email.setPackage("com.google.android.gm");
                        try {
                            startActivity(Intent.createChooser(email, "Send email using..."));
                        } catch (ActivityNotFoundException ex) {
                            Toasty.error(ExitScreen.this, "No email clients installed.", Toast.LENGTH_SHORT).show();
                        }

                    }

                    // Runs after either branch, so the row returns to the unrated state and the
                    // next submit needs a fresh selection.
                    binding.one.setImageResource(R.drawable.star);
                    binding.two.setImageResource(R.drawable.star);
                    binding.three.setImageResource(R.drawable.star);
                    binding.four.setImageResource(R.drawable.star);
                    binding.five.setImageResource(R.drawable.star);
                    rating = 0;
                }


            }
        });


    }


    /**
     * Sizes each view through HelperResizer after getheightandwidth has run; the five stars get
     * identical arguments so the row stays uniform.
     */
    public void resize() {
        HelperResizer.FS(this);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.exit, 673, 123, true);
        HelperResizer.setSize(binding.submit, 331, 118, true);
        HelperResizer.setSize(binding.later, 331, 118, true);
        HelperResizer.setSize(binding.one, 76, 72, true);
        HelperResizer.setSize(binding.two, 76, 72, true);
        HelperResizer.setSize(binding.three, 76, 72, true);
        HelperResizer.setSize(binding.four, 76, 72, true);
        HelperResizer.setSize(binding.five, 76, 72, true);
        HelperResizer.setSize(binding.rateLay, 1080, 530, true);

    }
}

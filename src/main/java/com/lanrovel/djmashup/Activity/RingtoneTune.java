/*
 * Builds a spoken name ringtone: the user types a name and may pick a lead-in word and a trailing
 * sentence from two fixed lists. A TextToSpeech engine then either speaks the joined phrase or
 * writes it to an mp3 file. onCreate wires up the views, the music-volume seekbar and the engine,
 * whose language is set only in its asynchronous init callback. Saving goes through SaveRingtone,
 * which shows the saving dialog, synthesizes to a path kept in savedPath, and on the engine's
 * completion callback scans the file and opens the Ringtone screen with that path.
 */
package com.lanrovel.djmashup.Activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrovel.djmashup.AdAdmob;
import com.lanrovel.djmashup.Adapter.PrefixAdapter;
import com.lanrovel.djmashup.Interface.PrefixClick;
import com.lanrovel.djmashup.R;
import com.lanrovel.djmashup.Utils.HelperResizer;
import com.lanrovel.djmashup.Utils.MyUtils;
import com.lanrovel.djmashup.databinding.ActivityRingtoneTuneBinding;
import com.lanrovel.djmashup.databinding.PrefixDialogLayoutBinding;
import com.lanrovel.djmashup.databinding.SavingRingtoneDialogBinding;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Locale;

public class RingtoneTune extends AppCompatActivity {

    /**
     * One engine serves both preview and saving; each installs its own utterance progress
     * listener, so whichever ran last receives the callbacks.
     */
    TextToSpeech tts;
    String savedPath;
    ActivityRingtoneTuneBinding binding;
    /**
     * Created once in onCreate and reused; showDialog swaps its content on every save, and
     * onPostExecute or the synthesis callbacks dismiss it.
     */
    Dialog savingDialog;

    /**
     * The "None" entry means no prefix: play and save test the prefix view's text with
     * contains("None") and use a single space instead, so any entry containing that word would
     * also be dropped.
     */
    String[] prefixes = {"None","Hey","Hi","Mister",
            "Miss","Doctor",
            "Dear","Excuse me","Officer","Detective","Cornel","Chief","What's up"};
    /**
     * Same "None" rule as the prefixes, applied by play and save to the postfix view's text.
     */
    String[] postfixes  = {"None","Your Phone is ringing , please answer the phone","please answer the phone","Your Phone is ringing","Please pice up call",
            "Someone is calling you, take your phone",
            "Please receive your call","Please check your phone , Call is receiving","Your phone is ringing please take a look"};

    /**
     * Shared by five buttons, so a tap on one blocks the others too: opening the prefix dialog at
     * 10000 ms makes a save tap at 11500 ms return early, since 1500 < 2000.
     */
    private long mLastClickTime = 0;

    /**
     * Maps the seekbar one-to-one onto the STREAM_MUSIC volume index, so a progress value can go
     * straight to setStreamVolume; any exception is printed and swallowed, leaving the seekbar as
     * it was.
     */
    private void initControls() {
        try {


            final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            binding.volumeSeekbar.setMax(audioManager
                    .getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            // Progress is set before the listener is attached, so this initial value is not
            // written back to the stream.
            binding.volumeSeekbar.setProgress(audioManager
                    .getStreamVolume(AudioManager.STREAM_MUSIC));
         // Multiplying before dividing keeps integer math from truncating to zero: volume 7 of max
         // 15 gives 700 / 15 = 46%.
         int percent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)*100 / audioManager
                    .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            binding.percentage.setText(percent+"%");
            binding.volumeSeekbar
                    .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress,
                                              boolean fromUser) {
                    // Flags 0 sets the level without showing the system volume panel.
                    audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC, progress, 0);

                    // Re-reads the stream rather than using progress, so the label shows the level
                    // the system actually applied.
                    int percent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)*100 / audioManager
                            .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    binding.percentage.setText(percent+"%");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh dialog on each call; the chosen postfix is written into binding.postfix,
     * whose text play and save read later, and taps outside the dialog do not close it.
     */
    public void PostfixDialog(){
        Dialog dialog = new Dialog(this);
        PrefixDialogLayoutBinding dialogBinding = PrefixDialogLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(dialogBinding.bg, 808, 1092, true);
        dialogBinding.text.setText("ADD POSTFIX");
        dialogBinding.rclv.setLayoutManager(new LinearLayoutManager(this));
        PrefixAdapter prefixAdapter = new PrefixAdapter(this, postfixes, new PrefixClick() {
            @Override
            public void onClick(String postfix) {
                binding.postfix.setText(postfix);
                dialog.dismiss();
            }
        });
        dialogBinding.rclv.setAdapter(prefixAdapter);
    }



    /**
     * Mirrors PostfixDialog, but lists prefixes and writes the choice into binding.prefix.
     */
    public void PrefixDialog(){
        Dialog dialog = new Dialog(this);
        PrefixDialogLayoutBinding dialogBinding = PrefixDialogLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(dialogBinding.bg, 808, 1092, true);
        dialogBinding.text.setText("ADD PREFIX");
        dialogBinding.rclv.setLayoutManager(new LinearLayoutManager(this));
        PrefixAdapter prefixAdapter = new PrefixAdapter(this, prefixes, new PrefixClick() {
            @Override
            public void onClick(String prefix) {
                binding.prefix.setText(prefix);
                dialog.dismiss();
            }
        });
        dialogBinding.rclv.setAdapter(prefixAdapter);
    }

    /**
     * Stops any phrase still being spoken so the preview does not outlive the screen, then
     * finishes directly; the engine itself is released in onDestroy.
     */
    @Override
    public void onBackPressed() {
        if(tts.isSpeaking()){
            tts.stop();
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After shutdown the engine can no longer speak or synthesize.
        tts.shutdown();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRingtoneTuneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdAdmob admob = new AdAdmob(this);
        admob.BannerAd(binding.bannerAd,this);
        admob.FullscreenAd(this);
        savingDialog = new Dialog(this);
        resize();
        initControls();
        // Initialization is asynchronous, so speak or synthesizeToFile called before onInit runs
        // may not be handled; if init reports ERROR, language, rate and pitch are left unset.
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener(){
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    //if there is no error then set language
                    tts.setLanguage(Locale.US);
                    tts.setSpeechRate(1.0f);
                    tts.setPitch(1.0f);
                }
            }
        });

        binding.prefix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps within 2000 ms of the last throttled tap on any button.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
              PrefixDialog();
            }
        });

        binding.postfix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                PostfixDialog();

            }
        });

        binding.backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });

        binding.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name is rejected before anything is spoken.
                if(binding.name.getText().toString() == null || binding.name.getText().toString().isEmpty()){
                    Toasty.error(RingtoneTune.this,"Please Enter the Name!",Toast.LENGTH_SHORT).show();
                    return;
                }
                // With prefix "Hey", name "Sam" and postfix "None", the phrase becomes "Hey" + " "
                // + "Sam" + " " + " ", that is "Hey Sam  ".
                String pre = " ";
                if(!binding.prefix.getText().toString().contains("None")){
                    pre = binding.prefix.getText().toString();
                }
                String post = " ";
                if(!binding.postfix.getText().toString().contains("None")){
                     post = binding.postfix.getText().toString();
                }
                // Replaced on every play tap, also displacing a listener left by a save, and swaps
                // the button icon between pause and play.
                tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        binding.play.setImageResource(R.drawable.tune_pause);
                    }

                    @Override
                    public void onDone(String s) {
                        binding.play.setImageResource(R.drawable.tune_play);
                    }

                    @Override
                    public void onError(String s) {
                        binding.play.setImageResource(R.drawable.tune_play);
                    }
                });
              // QUEUE_FLUSH drops whatever the engine was still speaking, so a repeated tap
              // restarts the phrase.
              tts.speak(pre + " " + binding.name.getText() + " " + post, TextToSpeech.QUEUE_FLUSH, null);
            }
        });

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                HelperResizer.show = false;
                if(binding.name.getText().toString() == null || binding.name.getText().toString().isEmpty()){
                    Toasty.error(RingtoneTune.this,"Please Enter the Name!",Toast.LENGTH_SHORT).show();
                    return;
                }
               // A new task per click, since an AsyncTask instance can be executed only once.
               new SaveRingtone().execute();
            }
        });

        binding.creation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(RingtoneTune.this, Creation_List.class);
                // SINGLE_TOP reuses Creation_List if it is already on top instead of stacking
                // another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("key", "ringtone");
                startActivity(intent);
            }
        });
    }


    /**
     * Every setSize call in this class, here and in the dialog builders, is preceded by a
     * getheightandwidth call.
     */
    public void resize(){
        HelperResizer.FS(this);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.appbar, 1080, 150, true);
        HelperResizer.setSize(binding.back, 24, 42, true);
        HelperResizer.setSize(binding.creation, 244, 100, true);
        HelperResizer.setSize(binding.prifixLay, 959, 135, true);
        HelperResizer.setSize(binding.name, 959, 135, true);
        HelperResizer.setSize(binding.postLay, 959, 135, true);
        HelperResizer.setSize(binding.preDown, 39, 22, true);
        HelperResizer.setSize(binding.postDown, 39, 22, true);
        HelperResizer.setSize(binding.save, 282, 116, true);
        HelperResizer.setSize(binding.play, 282, 116, true);
    }


    /**
     * Inflates a new layout into the shared savingDialog each time; it is called from onPreExecute
     * on the main thread, before synthesis starts.
     */
    public void showDialog() {
        SavingRingtoneDialogBinding savingRingtoneDialogBinding = SavingRingtoneDialogBinding.inflate(getLayoutInflater());
        savingDialog.setContentView(savingRingtoneDialogBinding.getRoot());
        savingDialog.show();
        savingDialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        savingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        savingDialog.setCanceledOnTouchOutside(false);


        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(savingRingtoneDialogBinding.cd, 200, 200, true);
        HelperResizer.setSize(savingRingtoneDialogBinding.bg, 808, 441, true);
    }



    /**
     * Raw AsyncTask, so parameters and result are Object; the result is the boxed int status
     * returned by synthesizeToFile.
     */
    @SuppressLint("StaticFieldLeak")
    public class SaveRingtone extends AsyncTask{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // Builds the same phrase as the play button, using the same "None" rule.
            String pre = " ";
            if(!binding.prefix.getText().toString().contains("None")){
                pre = binding.prefix.getText().toString();
            }
            String post = " ";
            if(!binding.postfix.getText().toString().contains("None")){
                post = binding.postfix.getText().toString();
            }
            final String text = pre + " " + binding.name.getText() + " " + post;
            HashMap<String, String> hashMap = new HashMap<>();
            // The time in milliseconds keeps repeated saves of one name apart: name "Sam" at 42 ms
            // gives ".../Sam42tone.mp3".
            String file = MyUtils.create_folder("Name Ringtone") + "/" + binding.name.getText() + System.currentTimeMillis() + "tone.mp3";
            // openSavedRingtone reads this field once synthesis is done. A newer save overwrites it.
            savedPath = file;
            // The phrase itself is the utterance ID, so the callbacks below can ignore utterances
            // other than this one.
            hashMap.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, text);
            // The result screen opens when the engine has written the file; a failed synthesis
            // only closes the dialog.
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String s) {
                }

                @Override
                public void onDone(String s) {
                    // Synthesis callbacks arrive off the main thread, so the dialog and activity
                    // work is posted to it.
                    if (text.equals(s)) runOnUiThread(SaveRingtone.this::openSavedRingtone);
                }

                @Override
                public void onError(String s) {
                    if (text.equals(s)) runOnUiThread(savingDialog::dismiss);
                }
            });
            // SUCCESS only means the request was queued; the file is complete when onDone fires
            // for this ID.
            return tts.synthesizeToFile(text, hashMap, file);
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // A synthesis the engine did not take reports nothing, so the dialog closes here.
            if (!Integer.valueOf(TextToSpeech.SUCCESS).equals(o)) {
                savingDialog.dismiss();
            }
        }

        /**
         * Dismisses the saving dialog, asks the media scanner to index the new file, then opens
         * Ringtone with the file under "path"; it reads savedPath rather than a local copy of the
         * path.
         */
        public void openSavedRingtone() {
            savingDialog.dismiss();
            MediaScannerConnection.scanFile(RingtoneTune.this, new String[]{savedPath}, null, null);
            Intent intent = new Intent(RingtoneTune.this, Ringtone.class);
            intent.putExtra("path", savedPath);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }
}

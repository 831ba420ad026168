/*
 * Queries the media store for audio files sorted by title, shows them in a RecyclerView whose rows
 * are built in code, and returns the tapped song to the caller. The "deck" extra it was started
 * with is passed back unchanged, together with the song and a mode. This lets the caller tell
 * which deck and which action the result is for.
 */
package com.lanrovel.djmashup.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrovel.djmashup.AudioModel;
import com.lanrovel.djmashup.Utils.MyUtils;
import com.lanrovel.djmashup.databinding.ActivityPickerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's songs for one deck of the DJ mixer (extra "deck"). A tap on a row returns it
 * as "audio" with mode "load" (put it on the deck); the row's "+" returns mode "add" (append it to
 * the deck's playlist). Back cancels.
 */
public class PickerActivity extends AppCompatActivity {

    /**
     * Filled once in onCreate before the adapter is set, and the adapter reads it directly.
     */
    private final List<AudioModel> songs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPickerBinding binding = ActivityPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(v -> finish());
        loadSongs();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new SongAdapter());
    }

    private void loadSongs() {
        // The projection order fixes the column indices read below: 0 is the path, 1 the title and
        // 2 the duration.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DURATION},
                null, null, MediaStore.Audio.Media.TITLE);
        // With no cursor the list stays empty and the screen shows no rows.
        if (cursor == null) return;
        while (cursor.moveToNext()) {
            // The duration is kept as the text of its millisecond count. onBindViewHolder parses
            // it back with Long.parseLong to format it.
            songs.add(new AudioModel(cursor.getString(0), cursor.getString(1), String.valueOf(cursor.getLong(2))));
        }
        cursor.close();
    }

    private void pick(AudioModel audio, String mode) {
        // Both the row tap and "+" end the screen with RESULT_OK; only the mode differs.
        Intent data = new Intent();
        data.putExtra("audio", audio);
        data.putExtra("deck", getIntent().getStringExtra("deck"));
        data.putExtra("mode", mode);
        setResult(RESULT_OK, data);
        finish();
    }

    private class SongAdapter extends RecyclerView.Adapter<SongAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final TextView title = new TextView(PickerActivity.this);
            final TextView add = new TextView(PickerActivity.this);

            Holder(LinearLayout row) {
                super(row);
                title.setTextColor(Color.WHITE);
                title.setTextSize(16);
                add.setText("+");
                add.setTextSize(24);
                add.setTextColor(Color.WHITE);
                add.setGravity(Gravity.CENTER);
                // A zero width with weight 1 lets the title take all the width left of the fixed
                // 120 px "+" box.
                row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                row.addView(add, new LinearLayout.LayoutParams(120, 120));
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            // Padding is given in pixels.
            row.setPadding(32, 16, 16, 16);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            AudioModel audio = songs.get(position);
            holder.title.setText(audio.getTitle() + "  " + MyUtils.formateMilliSeccond(Long.parseLong(audio.getDuration())));
            // A tap anywhere on the row except "+" loads the song. "+" has its own listener, so
            // its taps add the song instead.
            holder.itemView.setOnClickListener(v -> pick(audio, "load"));
            holder.add.setOnClickListener(v -> pick(audio, "add"));
        }

        @Override
        public int getItemCount() {
            return songs.size();
        }
    }
}

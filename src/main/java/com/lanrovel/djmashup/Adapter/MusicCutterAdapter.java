/*
 * Lists device songs for trimming. Each row shows name, album and duration, and a tap opens
 * Music_Cutter with the song's path in the "mp" extra. It needs an Activity rather than a plain
 * Context because it starts the cutter with startActivityForResult, finishes itself and changes
 * the transition. A two-second guard shared by all rows drops repeat taps.
 */
package com.lanrovel.djmashup.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrovel.djmashup.Activity.Music_Cutter;
import com.lanrovel.djmashup.Model.AudioModel;
import com.lanrovel.djmashup.Utils.HelperResizer;
import com.lanrovel.djmashup.Utils.MyUtils;
import com.lanrovel.djmashup.databinding.MusicCutterRowBinding;

import java.io.File;
import java.util.List;

public class MusicCutterAdapter extends RecyclerView.Adapter<MusicCutterAdapter.musicHoder> {
    List<AudioModel> audioList;
    Activity activity;
    private long mLastClickTime = 0;

    public MusicCutterAdapter(Activity activity, List<AudioModel> audioList) {
        this.activity = activity;
        this.audioList = audioList;
    }

    @NonNull
    @Override
    public musicHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MusicCutterRowBinding binding = MusicCutterRowBinding.inflate(inflater, parent, false);
        return new musicHoder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull musicHoder holder, int position) {

        holder.binding.name.setText(audioList.get(position).getaName());
        holder.binding.album.setText(audioList.get(position).getaAlbum());

        File songFile = new File(audioList.get(position).getaPath());
        // The duration is computed from the file on every bind, so scrolling repeats the work for
        // rows that come back into view.
        holder.binding.duration.setText(MyUtils.getDuration(songFile));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                Intent intent = new Intent(activity, Music_Cutter.class);
                intent.putExtra("mp", audioList.get(position).getaPath());
                // Request code 111 tags this launch, and the current screen then finishes right
                // away.
                activity.startActivityForResult(intent,111);
                activity.finish();
                // Called after finish with 0 for both animations, so the screen closes with no
                // transition.
                activity.overridePendingTransition(0, 0);
            }
        });

    }

    @Override
    public int getItemCount() {
        return audioList.size();
    }

    public class musicHoder extends RecyclerView.ViewHolder {
        MusicCutterRowBinding binding;

        public musicHoder(@NonNull MusicCutterRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The holder uses the activity for the same size setup as the other adapters.
            HelperResizer.getheightandwidth(activity);
            HelperResizer.setSize(this.binding.mainLay, 920, 190, true);
            HelperResizer.setSize(this.binding.musicImg, 116, 116, true);
        }
    }
}

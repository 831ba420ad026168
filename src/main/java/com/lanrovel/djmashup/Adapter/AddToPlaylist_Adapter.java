/*
 * Lets the user add one song to an existing playlist. Each row shows a saved playlist's name.
 * Tapping a row reloads every playlist through MyUtils.loadData, puts the song at the front of the
 * matching playlist, saves the whole collection with MyUtils.saveData and then calls the
 * PlayListClick callback. The song to add is fixed when the adapter is built.
 */
package com.lanrovel.djmashup.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrovel.djmashup.Interface.PlayListClick;
import com.lanrovel.djmashup.Model.AudioModel;
import com.lanrovel.djmashup.Model.Playlist;
import com.lanrovel.djmashup.R;
import com.lanrovel.djmashup.Utils.HelperResizer;
import com.lanrovel.djmashup.Utils.MyUtils;
import com.lanrovel.djmashup.databinding.PlaylistRowBinding;

import java.util.ArrayList;

public class AddToPlaylist_Adapter extends RecyclerView.Adapter<AddToPlaylist_Adapter.addHolder> {
    Context context;
    ArrayList<Playlist> playlists;
    AudioModel audioModel;
    PlayListClick playListListener;
    /**
     * Time of the last accepted tap. There is one value for the whole adapter, so a tap on any row
     * blocks taps on every row for two seconds.
     */
    private long mLastClickTime = 0;

    public AddToPlaylist_Adapter(Context context, ArrayList<Playlist> arrayList, AudioModel audioModel, PlayListClick playListListener) {
        this.context = context;
        this.playlists = arrayList;
        this.audioModel = audioModel;
        this.playListListener = playListListener;
    }

    @NonNull
    @Override
    public addHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PlaylistRowBinding binding = PlaylistRowBinding.inflate(inflater, parent, false);
        return new addHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull addHolder holder, int position) {

        holder.binding.name.setText(playlists.get(position).getName());
        holder.binding.name.setTextColor(Color.BLACK);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: after a tap is accepted at 10000 ms, a tap at 11500 ms returns here
                // because 1500 < 2000, while a tap at 12000 ms goes through.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                ArrayList<AudioModel> audioModelList = new ArrayList<AudioModel>();
                ArrayList<Playlist> arrayList = MyUtils.loadData(context);
                for (int i = 0; i < playlists.size(); i++) {
                    // The row is matched to the stored playlist by name, not by index, so the
                    // first stored playlist with that name receives the song.
                    if (arrayList.get(i).getName().equals(playlists.get(position).getName())) {

                        // Both branches put the new song at index 0, and any existing songs follow
                        // it, so the list reads newest first. No check for an existing copy is
                        // made, so adding the same song again stores it twice.
                        if (arrayList.get(i).getAudioModelList() == null || arrayList.get(i).getAudioModelList().isEmpty()){
                            audioModelList.add(audioModel);
                        } else {
                            audioModelList.add(audioModel);
                            audioModelList.addAll(arrayList.get(i).getAudioModelList());
                        }
                        arrayList.get(i).setAudioModelList(audioModelList);
                        // The whole loaded collection is saved back, carrying the one changed
                        // playlist.
                        MyUtils.saveData(context, arrayList);
                        playListListener.Added();
                        // Returning stops the search after the first match, so the callback fires
                        // at most once per tap.
                        return;

                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }


    public class addHolder extends RecyclerView.ViewHolder {
        PlaylistRowBinding binding;

        public addHolder(@NonNull PlaylistRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The row layout has a music icon and a divider; both are hidden here, and the row
            // gets the playlist box background.
            binding.music.setVisibility(View.GONE);

            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(this.binding.mainlay, 657, 115, true);

            this.binding.mainlay.setBackgroundResource(R.drawable.play_list_box);

            binding.devider.setVisibility(View.GONE);
        }


    }


}

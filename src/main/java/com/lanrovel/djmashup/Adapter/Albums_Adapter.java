/*
 * Shows one tile per album with its song count and opens Single_Catagory for the tapped album.
 * albumNames and songCounts are parallel lists read at the same position. Because the item count
 * comes from albumNames, songCounts must hold at least as many entries. The key string is passed
 * unchanged to the opened screen together with the album name.
 */
package com.lanrovel.djmashup.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrovel.djmashup.Activity.Single_Catagory;
import com.lanrovel.djmashup.Utils.HelperResizer;
import com.lanrovel.djmashup.databinding.AlbumRowBinding;

import java.util.ArrayList;

public class Albums_Adapter extends RecyclerView.Adapter<Albums_Adapter.albumholder> {
    Context context;
    ArrayList<String> albumNames;
    ArrayList<Integer> songCounts;
    String key;
    /**
     * Shared by all tiles, so one accepted tap blocks taps on every tile for the next 2000 ms.
     */
    private long mLastClickTime = 0;

    public Albums_Adapter(Context context, ArrayList<String> albumNames, ArrayList<Integer> songCounts, String key) {
        this.context = context;
        this.albumNames = albumNames;
        this.songCounts = songCounts;
        this.key = key;
    }

    @NonNull
    @Override
    public albumholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AlbumRowBinding binding = AlbumRowBinding.inflate(inflater, parent, false);
        return new albumholder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull albumholder holder, int position) {
        holder.binding.album.setText(albumNames.get(position));
        // A marquee only scrolls while the TextView is selected, so the setSelected(true) call is
        // what makes long names scroll.
        holder.binding.album.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.binding.album.setSelected(true);
        // The count is appended as it is, so a count of 1 shows as "1 songs".
        holder.binding.songs.setText(songCounts.get(position) + " songs");


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

               // Clears the static HelperResizer.show flag before leaving; CreationAdapter sets
               // the same flag to true when it opens Ringtone.
               HelperResizer.show=false;

                Intent intent = new Intent(context, Single_Catagory.class);
                // FLAG_ACTIVITY_SINGLE_TOP reuses a Single_Catagory already at the top of the task
                // instead of stacking a second one, and a reused instance gets these extras
                // through onNewIntent.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("name", albumNames.get(position));
                intent.putExtra("key", key);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return albumNames.size();
    }


    public class albumholder extends RecyclerView.ViewHolder {
        AlbumRowBinding binding;

        public albumholder(@NonNull AlbumRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // getheightandwidth is called with the context before setSize, the order every holder
            // in these adapters follows.
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(this.binding.mainlay, 300, 300, true);
            HelperResizer.setSize(this.binding.musicimg, 116, 116, true);


        }



}
}

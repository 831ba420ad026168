/*
 * Lists saved creation files by name and playing time and opens Ringtone for the tapped file,
 * passing its path in the "path" extra. Files are read by position from the list passed in.
 * Durations come from MyUtils.getDuration on each bind. Before opening Ringtone it sets the static
 * HelperResizer.show flag to true, the opposite of what Albums_Adapter does before opening
 * Single_Catagory.
 */
package com.lanrovel.djmashup.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrovel.djmashup.Activity.Ringtone;
import com.lanrovel.djmashup.Interface.CreationClick;
import com.lanrovel.djmashup.Utils.HelperResizer;
import com.lanrovel.djmashup.Utils.MyUtils;
import com.lanrovel.djmashup.databinding.CreationRowBinding;

import java.io.File;
import java.util.ArrayList;

public class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.creationHolder> {
    Context context;
    ArrayList<File> files;
    CreationClick listener;
    int selectedPosition = -1;
    /**
     * Shared by every row, so one accepted tap makes taps on any row be ignored for the next 2000
     * ms.
     */
    private long mLastClickTime = 0;

    public CreationAdapter(Context context, ArrayList<File> files, CreationClick listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
    }

    @NonNull
    @Override
    public creationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CreationRowBinding binding = CreationRowBinding.inflate(inflater, parent, false);
        return new creationHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull creationHolder holder, int position) {

        holder.binding.fileName.setText(files.get(position).getName());

        // Rebuilds a File from the same path, and the duration is read again each time the row is
        // bound.
        File ringtoneFile = new File(files.get(position).getPath());
        holder.binding.duration.setText(MyUtils.getDuration(ringtoneFile));


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
               HelperResizer.show=true;

                Intent intent = new Intent(context, Ringtone.class);
                // File.toString returns the path the File was built from, so the extra carries the
                // same string as getPath.
                intent.putExtra("path", files.get(position).toString());
                // SINGLE_TOP reuses a Ringtone screen already on top rather than stacking another.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public class creationHolder extends RecyclerView.ViewHolder {
        CreationRowBinding binding;

        public creationHolder(@NonNull CreationRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(this.binding.mainbg, 920, 180, true);

           HelperResizer.setSize(this.binding.musicImg, 116, 116, true);
        }
    }

}

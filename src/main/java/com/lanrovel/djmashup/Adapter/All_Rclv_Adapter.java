/*
 * Lists songs for picking and managing. Tapping a row hands the song to the mixer or beat screen
 * through static fields and goes back. The row's more button opens a popup to add the song to a
 * playlist or, when source is "playlist", to remove it. Every playlist change loads the full
 * collection through MyUtils.loadData, edits it and saves it all back with MyUtils.saveData.
 * Adding runs from the popup to showDialog with an AddToPlaylist_Adapter list, or to showNewDialog
 * to create an empty playlist first. Removing runs from the popup to showRemoveDialog, which also
 * drops the song from this adapter's list.
 */
package com.lanrovel.djmashup.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrovel.djmashup.Activity.Beat_Music;
import com.lanrovel.djmashup.Activity.DJ_Mixer;
import com.lanrovel.djmashup.Activity.SelectMusic;
import com.lanrovel.djmashup.Activity.Single_Catagory;
import com.lanrovel.djmashup.activites.SplashActivity;
import com.lanrovel.djmashup.Interface.PlayListClick;
import com.lanrovel.djmashup.Model.AudioModel;
import com.lanrovel.djmashup.Model.Playlist;
import com.lanrovel.djmashup.R;
import com.lanrovel.djmashup.Utils.HelperResizer;
import com.lanrovel.djmashup.Utils.MyUtils;
import com.lanrovel.djmashup.databinding.AddSongToPlaylistDialogBinding;
import com.lanrovel.djmashup.databinding.AllSongRowBinding;
import com.lanrovel.djmashup.databinding.NewPlaylistDialogBinding;
import com.lanrovel.djmashup.databinding.RemoveFromListDialogBinding;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class All_Rclv_Adapter extends RecyclerView.Adapter<All_Rclv_Adapter.allholder> {
    /**
     * The list given to the constructor is stored directly, and showRemoveDialog removes songs
     * from it in place.
     */
    public List<AudioModel> audioList;
    Context context;
    /**
     * Position of the row whose more button was last accepted; it picks the song handed to the
     * popup.
     */
    int selectedPosition;
    /**
     * Scratch list used only while creating a playlist; it is emptied after each save.
     */
    ArrayList<Playlist> newPlaylists = new ArrayList<Playlist>();
    /**
     * The value "playlist" turns on the remove option and the larger popup. Any non-empty value
     * also sets SelectMusic.isback when a row is tapped.
     */
    String source;
    /**
     * One timestamp for the whole adapter; it guards only the more buttons, not row taps.
     */
    private long mLastClickTime = 0;

    public All_Rclv_Adapter(Context context, List<AudioModel> audioList, String source) {
        this.context = context;
        this.audioList = audioList;
        this.source = source;
    }

    @NonNull
    @Override
    public allholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AllSongRowBinding binding = AllSongRowBinding.inflate(inflater, parent, false);
        return new allholder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull allholder holder, int position) {
        holder.binding.songName.setText(audioList.get(position).getaName());
        holder.binding.album.setText(audioList.get(position).getaAlbum());

        File songFile = new File(audioList.get(position).getaPath());
        holder.binding.duration.setText(MyUtils.getDuration(songFile));


        holder.binding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: after an accepted tap at 5000 ms, a second tap on any row's more button
                // before 7000 ms returns here.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                selectedPosition = position;

                showpopup(holder, audioList.get(selectedPosition));
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty source leaves SelectMusic.isback untouched, so it keeps whatever value
                // it already had.
                if (!source.equals("")) {

                    SelectMusic.isback = true;
                }

                // A non-empty SelectMusic.key targets a mixer deck: "musicA" fills deck A,
                // "musicB" fills deck B, and any other value fills neither. A null or empty key
                // sends the song to Beat_Music instead. Each song assignment is paired with its
                // isChange flag.
                if (SelectMusic.key != null && !SelectMusic.key.isEmpty()) {
                    if (SelectMusic.key.equals("musicA")) {
                        DJ_Mixer.audioModelA = audioList.get(position);
                        DJ_Mixer.isChangeA = true;
                    } else if (SelectMusic.key.equals("musicB")) {
                        DJ_Mixer.audioModelB = audioList.get(position);
                        DJ_Mixer.isChangeB = true;
                    }
                } else {
                    Beat_Music.audioModel = audioList.get(position);
                    Beat_Music.isChange = true;
                }

                // All four branches call onBackPressed, so a tap always leaves the picker whatever
                // the splash setting and HelperResizer.show hold. The context must be an Activity
                // for the cast to work.
                if (SplashActivity.isShowInterestialSplash.equalsIgnoreCase("0")) {
                    if (HelperResizer.show) {
                        ((Activity) context).onBackPressed();
                    } else {
                        ((Activity) context).onBackPressed();
                    }
                } else {
                    if (HelperResizer.show) {
                        ((Activity) context).onBackPressed();
                    } else {
                        ((Activity) context).onBackPressed();
                    }
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        return audioList.size();
    }

    @Override
    public long getItemId(int position) {
        // Both overrides defer to the RecyclerView defaults, so ids are NO_ID and every row shares
        // one view type.
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class allholder extends RecyclerView.ViewHolder {
        AllSongRowBinding binding;

        public allholder(@NonNull AllSongRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(this.binding.mainbg, 920, 190, true);
            HelperResizer.setSize(this.binding.musicImg, 116, 116, true);
        }
    }

    /**
     * Opens a full-screen dialog that lists saved playlists for audioModel. Tapping one adds the
     * song through AddToPlaylist_Adapter, whose Added callback closes this dialog and shows a
     * success toast.
     */
    public void showDialog(AudioModel audioModel) {

        Dialog dialog = new Dialog(context);
        AddSongToPlaylistDialogBinding dialogBinding = AddSongToPlaylistDialogBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();

        // The window is stretched to full screen with a transparent background, so only the
        // layout's own box is visible.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        HelperResizer.getheightandwidth(context);
        HelperResizer.setWidth(context, dialogBinding.mainbg, 743);
        HelperResizer.setSize(dialogBinding.newplaylist, 657, 115, true);

        dialogBinding.newplaylist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The create dialog opens before this one closes. Creating a playlist does not add
                // the song, so the user must open this dialog again to add it.
                showNewDialog();
                dialog.dismiss();
            }
        });


        ArrayList<Playlist> arrayList = MyUtils.loadData(context);

        // With no saved playlists, the list gets no adapter and stays empty, leaving only the
        // new-playlist button.
        if (arrayList != null && !arrayList.isEmpty()) {
            dialogBinding.playlistRclv.setLayoutManager(new LinearLayoutManager(context));
            dialogBinding.playlistRclv.setAdapter(new AddToPlaylist_Adapter(context, arrayList, audioModel, new PlayListClick() {
                @Override
                public void Added() {
                    dialog.dismiss();
                    Toasty.success(context, "Added Successfully", Toast.LENGTH_SHORT, true).show();
                }
            }));
        }

    }


    /**
     * Asks for a name and stores a new playlist with no songs ahead of every existing playlist.
     */
    public void showNewDialog() {

        Dialog dialog = new Dialog(context);
        NewPlaylistDialogBinding binding = NewPlaylistDialogBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        dialog.setContentView(binding.getRoot());
        dialog.show();

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(binding.mainlay, 743, 502, true);
        HelperResizer.setSize(binding.name, 657, 117, true);
        HelperResizer.setSize(binding.cancle, 282, 114, true);
        HelperResizer.setSize(binding.create, 282, 114, true);


        binding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        binding.create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String name = binding.name.getText().toString();

                // An empty name shows an error toast and leaves the dialog open for another try.
                if (name != null && !name.isEmpty()) {


                    ArrayList<Playlist> arrayList = MyUtils.loadData(context);

                    // The new playlist always goes first. Example: stored [Rock, Chill] plus a new
                    // Party saves [Party, Rock, Chill]. Names are not checked against existing
                    // ones.
                    if (arrayList != null && !arrayList.isEmpty()) {

                        newPlaylists.add(new Playlist(name, null));
                        newPlaylists.addAll(arrayList);
                    } else {
                        newPlaylists.add(new Playlist(name, null));
                    }
                    MyUtils.saveData(context, newPlaylists);

                    dialog.dismiss();

                    // newPlaylists is a field, so it must be cleared here. Without this, creating
                    // Party and then Gym from [Rock] would save [Party, Rock, Gym, Party, Rock].
                    newPlaylists.clear();


                    Toasty.success(context, "Created " + name + " Playlist", Toast.LENGTH_SHORT, true).show();

                } else {

                    Toasty.error(context, "Enter Your PlayList Name", Toast.LENGTH_SHORT).show();

                }
            }
        });


    }

    /**
     * Removes a song from the playlist named by Single_Catagory.playlistName. Songs match by name, so
     * among same-titled songs only the first is removed. Touches outside do not close the dialog,
     * so only Cancel or Remove ends it.
     */
    public void showRemoveDialog(AudioModel audioModel) {

        Dialog dialog = new Dialog(context);
        RemoveFromListDialogBinding binding = RemoveFromListDialogBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        dialog.setContentView(binding.getRoot());
        dialog.show();

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(false);

        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(binding.mainbg, 743, 502, true);
        HelperResizer.setSize(binding.cancle, 282, 116, true);
        HelperResizer.setSize(binding.reove, 282, 116, true);

        // Shows the song's name so the user sees which song will be removed.
        binding.name.setText(audioModel.getaName());


        binding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        binding.reove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ArrayList<Playlist> arrayList = MyUtils.loadData(context);
                // Every stored playlist whose name equals Single_Catagory.playlistName is edited,
                // not just the first.
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).getName().equals(Single_Catagory.playlistName)) {
                        ArrayList<AudioModel> audioModels = arrayList.get(i).getAudioModelList();
                        for (int j = 0; j < audioModels.size(); j++) {
                            if (audioModels.get(j).getaName().equals(audioModel.getaName())) {
                                audioModels.remove(j);
                                break;
                            }
                        }
                        arrayList.get(i).setAudioModelList(audioModels);
                    }
                }

                MyUtils.saveData(context, arrayList);

                // Drops the song from the displayed list by equals, then rebinds all rows because
                // the removed position is not tracked here.
                audioList.remove(audioModel);
                notifyDataSetChanged();

                Toasty.success(context, "Removed Successfully", Toast.LENGTH_SHORT, true).show();
                dialog.dismiss();
            }
        });

    }

    /**
     * Shows a small menu anchored under the row's more button. Its size is fixed in pixels: 600 by
     * 200 when source is "playlist", where Remove shows beside Add, and 400 by 100 otherwise.
     */
    public void showpopup(allholder holder, AudioModel audioModel) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int width;
        int height;
        if (source.equals("playlist")) {
            width = 600;
            height = 200;
        } else {
            width = 400;
            height = 100;
        }
        final View popupView = inflater.inflate(R.layout.add_playlist_popup, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, width, height, true);
        TextView remove = popupView.findViewById(R.id.remove);
        TextView add = popupView.findViewById(R.id.add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(audioModel);
                // Each option opens its dialog first and then dismisses the popup.
                popupWindow.dismiss();
            }
        });

        if (source.equals("playlist")) {
            remove.setVisibility(View.VISIBLE);
        } else {
            remove.setVisibility(View.GONE);
        }
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRemoveDialog(audioModel);
                popupWindow.dismiss();
            }
        });

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int[] location = new int[2];
        holder.binding.more.getLocationOnScreen(location);

        // Calculate the distance from the bottom of the screen
        int distanceFromBottom = displayMetrics.heightPixels - location[1];
        Log.d("TAG", "showPopupWindow:distance  " + distanceFromBottom);
        // Example: on a display 2000 pixels tall with the button's top at y 1950, the distance is
        // 50, so the START branch is used; at y 1500 the distance is 500 and END is used.
        if (distanceFromBottom > 100) {
            popupWindow.showAsDropDown(holder.binding.more, 0, 0, Gravity.END);
        } else {

            popupWindow.showAsDropDown(holder.binding.more, 0, 0, Gravity.START);
        }

    }


}

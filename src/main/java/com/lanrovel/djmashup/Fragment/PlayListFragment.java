/*
 * Shows the stored playlists and lets the user add one. onCreateView inflates the layout, sizes
 * the add button and placeholder, and sets the list's layout manager. onResume then calls
 * showPlaylists, which reads the playlists from MyUtils.loadData and installs a fresh adapter. The
 * binding field is set in onCreateView and read by showPlaylists, so showPlaylists relies on that
 * view already existing. The create button saves through MyUtils.saveData and then calls
 * showPlaylists again, so storage stays the only source the list is built from.
 */
package com.lanrovel.djmashup.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrovel.djmashup.Activity.Single_Catagory;
import com.lanrovel.djmashup.Model.Playlist;
import com.lanrovel.djmashup.Utils.HelperResizer;
import com.lanrovel.djmashup.Utils.MyUtils;
import com.lanrovel.djmashup.databinding.NewPlaylistDialogBinding;
import com.lanrovel.djmashup.databinding.PlaylistFragmentBinding;
import com.lanrovel.djmashup.databinding.PlaylistRowBinding;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

/**
 * The playlist tab of the song chooser: the saved playlists, reloaded each time the tab is shown.
 * A row opens the playlist's songs in Single_Catagory; add creates a new empty playlist.
 */
public class PlayListFragment extends Fragment {
    /**
     * Set in onCreateView; showPlaylists reaches the list and the placeholder through it.
     */
    PlaylistFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PlaylistFragmentBinding.inflate(inflater, container, false);
        // setSize scales from the stored screen width, so it must be measured first. With
        // sameRatio on a 720 px wide screen, add becomes 720*657/1080 = 438 by 720*115/1080 = 76
        // px (integer division).
        HelperResizer.getheightandwidth(getActivity());
        HelperResizer.setSize(binding.add, 657, 115, true);
        HelperResizer.setSize(binding.nomusic, 644, 693, true);
        binding.playlistrclv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.add.setOnClickListener(v -> showNewDialog());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume brings in playlists created or filled on other screens.
        showPlaylists();
    }

    void showPlaylists() {
        ArrayList<Playlist> playlists = MyUtils.loadData(requireContext());
        // An empty store shows the nomusic placeholder instead of a blank list.
        binding.nomusic.setVisibility(playlists.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is built over the freshly loaded list, not refreshed in place.
        binding.playlistrclv.setAdapter(new PlaylistAdapter(playlists));
    }

    /**
     * Asks for a name and saves a new empty playlist ahead of the stored ones, as
     * All_Rclv_Adapter.showNewDialog does; an empty name is rejected with a toast.
     */
    void showNewDialog() {
        Dialog dialog = new Dialog(requireContext());
        NewPlaylistDialogBinding dialogBinding = NewPlaylistDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
        // The window fills the screen with a transparent background, so only the panels sized
        // below appear.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // No fresh measurement is taken here; the sizes use the width stored in onCreateView.
        HelperResizer.setSize(dialogBinding.mainlay, 743, 502, true);
        HelperResizer.setSize(dialogBinding.name, 657, 117, true);
        HelperResizer.setSize(dialogBinding.cancle, 282, 114, true);
        HelperResizer.setSize(dialogBinding.create, 282, 114, true);

        dialogBinding.cancle.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.create.setOnClickListener(v -> {
            String name = dialogBinding.name.getText().toString();
            // Only a completely empty name is refused. Whitespace-only names and names that
            // already exist get through.
            if (name.isEmpty()) {
                Toasty.error(requireContext(), "Enter Your PlayList Name", Toast.LENGTH_SHORT).show();
                return;
            }
            // The list is re-read from storage, so the new entry is added to the latest saved
            // state.
            ArrayList<Playlist> playlists = MyUtils.loadData(requireContext());
            // Index 0 puts the new playlist at the top. Its song list starts as null.
            playlists.add(0, new Playlist(name, null));
            MyUtils.saveData(requireContext(), playlists);
            dialog.dismiss();
            Toasty.success(requireContext(), "Created " + name + " Playlist", Toast.LENGTH_SHORT, true).show();
            // Rebuilds the list so the new row shows and the placeholder hides.
            showPlaylists();
        });
    }

    class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.playlistHolder> {
        ArrayList<Playlist> playlists;

        PlaylistAdapter(ArrayList<Playlist> playlists) {
            this.playlists = playlists;
        }

        @NonNull
        @Override
        public playlistHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new playlistHolder(PlaylistRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull playlistHolder holder, int position) {
            String name = playlists.get(position).getName();
            holder.binding.name.setText(name);
            // Only the name and the key "playlist" go to Single_Catagory, so it finds the playlist
            // by name.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), Single_Catagory.class);
                intent.putExtra("name", name);
                intent.putExtra("key", "playlist");
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return playlists.size();
        }

        class playlistHolder extends RecyclerView.ViewHolder {
            PlaylistRowBinding binding;

            playlistHolder(@NonNull PlaylistRowBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}

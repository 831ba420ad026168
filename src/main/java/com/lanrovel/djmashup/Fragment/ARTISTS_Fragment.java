package com.lanrovel.djmashup.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrovel.djmashup.Activity.SelectMusic;
import com.lanrovel.djmashup.Adapter.Albums_Adapter;
import com.lanrovel.djmashup.Model.AudioModel;
import com.lanrovel.djmashup.Model.GenreModel;
import com.lanrovel.djmashup.R;

import java.util.ArrayList;

/**
 * The ALBUMS, ARTISTS and GENRES tabs of the song chooser: each name once with its song count.
 * Albums and artists are counted from SelectMusic.list in the order first met; genres come from
 * SelectMusic.Genrelist with the size it holds. A name opens Single_Catagory with the same key.
 */
public class ARTISTS_Fragment extends Fragment {

    public static ARTISTS_Fragment newInstance(String key) {
        ARTISTS_Fragment fragment = new ARTISTS_Fragment();
        Bundle args = new Bundle();
        args.putString("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String key = requireArguments().getString("key");
        ArrayList<String> names = new ArrayList<>();
        ArrayList<Integer> counts = new ArrayList<>();
        if (key.equals("GENRES")) {
            for (GenreModel genre : SelectMusic.Genrelist) {
                names.add(genre.getName());
                counts.add(Integer.parseInt(genre.getSize()));
            }
        } else {
            for (AudioModel audio : SelectMusic.list) {
                String name = key.equals("ALBUMS") ? audio.getaAlbum() : audio.getaArtist();
                int i = names.indexOf(name);
                if (i < 0) {
                    names.add(name);
                    counts.add(1);
                } else {
                    counts.set(i, counts.get(i) + 1);
                }
            }
        }
        View view = inflater.inflate(R.layout.albums_fragment, container, false);
        RecyclerView rclv = view.findViewById(R.id.albumRclv);
        rclv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rclv.setAdapter(new Albums_Adapter(getActivity(), names, counts, key));
        return view;
    }
}

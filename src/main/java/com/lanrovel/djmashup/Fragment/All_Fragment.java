package com.lanrovel.djmashup.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrovel.djmashup.Activity.SelectMusic;
import com.lanrovel.djmashup.Adapter.All_Rclv_Adapter;
import com.lanrovel.djmashup.R;

/**
 * The ALL tab of the song chooser: every song SelectMusic loaded, in the list of albums_fragment.
 * Source "" means a tap hands the song over and only the chooser itself closes.
 */
public class All_Fragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.albums_fragment, container, false);
        RecyclerView rclv = view.findViewById(R.id.albumRclv);
        rclv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rclv.setAdapter(new All_Rclv_Adapter(getActivity(), SelectMusic.list, ""));
        return view;
    }
}

package com.lanrovel.djmashup.Model;

import java.util.ArrayList;

/** A named playlist as MyUtils.saveData keeps it; a new one has no song list yet (null). */
public class Playlist {
    String name;
    ArrayList<AudioModel> audioModelList;

    public Playlist(String name, ArrayList<AudioModel> audioModelList) {
        this.name = name;
        this.audioModelList = audioModelList;
    }

    public String getName() {
        return name;
    }

    public ArrayList<AudioModel> getAudioModelList() {
        return audioModelList;
    }

    public void setAudioModelList(ArrayList<AudioModel> audioModelList) {
        this.audioModelList = audioModelList;
    }
}

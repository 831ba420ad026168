package com.lanrovel.djmashup;

import java.io.Serializable;

/**
 * One song as the DJ mixer's picker hands it over (extra "audio") and the mixer keeps it in its
 * deck playlists: file path, title and duration in ms as text.
 */
public class AudioModel implements Serializable {
    private final String path;
    private final String title;
    private final String duration;

    public AudioModel(String path, String title, String duration) {
        this.path = path;
        this.title = title;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getDuration() {
        return duration;
    }
}

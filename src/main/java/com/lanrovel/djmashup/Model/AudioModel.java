package com.lanrovel.djmashup.Model;

/**
 * One song of the device as the song chooser lists it. Kept in the saved playlists (JSON), so its
 * fields are plain values. Callers pass null as the fifth value.
 */
public class AudioModel {
    String aPath;
    String aName;
    String aAlbum;
    String aArtist;
    String aExtra;

    public AudioModel(String aPath, String aName, String aAlbum, String aArtist, String aExtra) {
        this.aPath = aPath;
        this.aName = aName;
        this.aAlbum = aAlbum;
        this.aArtist = aArtist;
        this.aExtra = aExtra;
    }

    public String getaPath() {
        return aPath;
    }

    public String getaName() {
        return aName;
    }

    public String getaAlbum() {
        return aAlbum;
    }

    public String getaArtist() {
        return aArtist;
    }
}

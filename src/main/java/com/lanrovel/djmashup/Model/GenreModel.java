package com.lanrovel.djmashup.Model;

/** A genre row of the song chooser: album holds the genre's name, genre its _id, size its song count. */
public class GenreModel {
    String album;
    String genre;
    String size;

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}

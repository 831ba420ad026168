package com.lanrovel.djmashup.Model;

/** A genre row of the song chooser: the genre's name, its _id and its song count. */
public class GenreModel {
    String name;
    String id;
    String size;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}

/*
 * Holds four text values for one tutorial entry, set together by the constructor and then read or
 * replaced one at a time through getter and setter pairs.
 */
package com.lanrovel.djmashup.utils;

public class CNX_TutorialDetails {

    /**
     * Package access lets same-package code bypass the accessors; all four values, duration
     * included, are kept as strings.
     */
    String level, button_number, sound_sequence, duration;

    public String getLevel() {
        return level;
    }

    public void setLevel(final String level) {
        this.level = level;
    }

    public String getButton_number() {
        return button_number;
    }

    public void setButton_number(final String button_number) {
        this.button_number = button_number;
    }

    public String getSound_sequence() {
        return sound_sequence;
    }

    public void setSound_sequence(final String sound_sequence) {
        this.sound_sequence = sound_sequence;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(final String duration) {
        this.duration = duration;
    }

    /**
     * Stores the arguments as given, without parsing or null checks.
     */
    public CNX_TutorialDetails(String level, String button_number, String sound_sequence, String duration) {

        this.level = level;
        this.button_number = button_number;
        this.sound_sequence = sound_sequence;
        this.duration = duration;
    }
}

package com.lanrovel.djmashup.Utils;

import android.os.SystemClock;

import java.util.Locale;

/** Measures a recording's length; toString gives the elapsed time as mm:ss, running or stopped. */
public class Stopwatch {
    private long startTime;
    private long stopTime;
    private boolean running;

    public void start() {
        startTime = SystemClock.elapsedRealtime();
        running = true;
    }

    public void stop() {
        stopTime = SystemClock.elapsedRealtime();
        running = false;
    }

    @Override
    public String toString() {
        long seconds = ((running ? SystemClock.elapsedRealtime() : stopTime) - startTime) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}

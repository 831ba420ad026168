package com.lanrovel.djmashup.Utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrovel.djmashup.Model.Playlist;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class MyUtils {

    /**
     * Opens the app's page in the store app, or in the browser when no store app is installed.
     */
    public static void rate_app(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    /** Makes Music/name under external storage when missing and returns its path. */
    public static String create_folder(String name) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), name);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    /** The files of a folder; empty when it has none. */
    public static ArrayList<File> getfolderdata(String path) {
        File[] files = new File(path).listFiles(File::isFile);
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    /** A file's length as mm:ss from its metadata; 00:00 when it has none. */
    public static String getDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return formateMilliSeccond(duration == null ? 0 : Long.parseLong(duration));
        } catch (RuntimeException e) {
            return formateMilliSeccond(0);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** A time in milliseconds as mm:ss, or h:mm:ss from an hour on. */
    public static String formateMilliSeccond(long milliseconds) {
        long seconds = milliseconds / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The saved playlists; an empty list when none are saved yet. */
    public static ArrayList<Playlist> loadData(Context context) {
        String json = context.getSharedPreferences("playlists", Context.MODE_PRIVATE).getString("playlists", null);
        ArrayList<Playlist> playlists = new Gson().fromJson(json, new TypeToken<ArrayList<Playlist>>() {}.getType());
        return playlists == null ? new ArrayList<>() : playlists;
    }

    public static void saveData(Context context, ArrayList<Playlist> playlists) {
        context.getSharedPreferences("playlists", Context.MODE_PRIVATE).edit().putString("playlists", new Gson().toJson(playlists)).apply();
    }
}

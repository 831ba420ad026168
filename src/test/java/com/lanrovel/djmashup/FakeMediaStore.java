/*
 * Stands in for the MediaStore provider: install copies the tone.mp3 test resource once per song
 * into a folder, keeps a row per song in SONGS and registers the provider under the media
 * authority. query serves those rows narrowed to the requested columns, or a single genre row for
 * a genres uri, while insert and update only append their values to WRITES for tests to inspect.
 */
package com.lanrovel.djmashup;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's part under Robolectric: a MediaStore audio provider ("media") over a few songs that
 * point at real MP3 files (copies of the fixture tone.mp3). Every song is in the one genre "Pop" (_id 1).
 */
public class FakeMediaStore extends ContentProvider {
    /**
     * Rows in query's column order: _id, _data, title, album, artist, duration, mime_type,
     * _display_name, _size.
     */
    static final List<Object[]> SONGS = new ArrayList<>();
    /** Values handed to insert and update, in order. */
    static final List<ContentValues> WRITES = new ArrayList<>();

    /** Adds songs as {title, album, artist} or {title, album, artist, duration ms} and returns their files. */
    public static List<File> install(File dir, String[]... songs) throws IOException {
        // Both lists are static and cleared here, so each install starts from nothing.
        SONGS.clear();
        WRITES.clear();
        List<File> files = new ArrayList<>();
        for (String[] s : songs) {
            File f = new File(dir, s[0] + ".mp3");
            try (InputStream in = FakeMediaStore.class.getResourceAsStream("/tone.mp3");
                 FileOutputStream out = new FileOutputStream(f)) {
                in.transferTo(out);
            }
            files.add(f);
            // Ids count from 1 in install order; duration defaults to 12000 ms when a song gives
            // none.
            SONGS.add(new Object[]{(long) SONGS.size() + 1, f.getAbsolutePath(), s[0], s[1], s[2], s.length > 3 ? Long.parseLong(s[3]) : 12000L, "audio/mpeg", s[0] + ".mp3", f.length()});
        }
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        return files;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        String[] columns = {"_id", "_data", "title", "album", "artist", "duration", "mime_type", "_display_name", "_size"};
        // Any uri whose path ends in /genres gets the one Pop row.
        if (uri.getPath().endsWith("/genres")) {
            MatrixCursor genres = new MatrixCursor(projection);
            genres.addRow(pick(projection, new String[]{"_id", "name"}, new Object[]{1L, "Pop"}));
            return genres;
        }
        MatrixCursor cursor = new MatrixCursor(projection == null ? columns : projection);
        for (Object[] song : SONGS) cursor.addRow(pick(projection == null ? columns : projection, columns, song));
        return cursor;
    }

    /**
     * Projection columns with no match in columns stay null.
     */
    private static Object[] pick(String[] projection, String[] columns, Object[] row) {
        Object[] out = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            for (int c = 0; c < columns.length; c++) if (columns[c].equals(projection[i])) out[i] = row[c];
        }
        return out;
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    /**
     * Ids count from 101: the first write returns uri/101, the second uri/102, and an update also
     * counts as a write.
     */
    @Override public Uri insert(Uri uri, ContentValues values) { WRITES.add(values); return ContentUris.withAppendedId(uri, 100 + WRITES.size()); }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { WRITES.add(v); return 1; }
}

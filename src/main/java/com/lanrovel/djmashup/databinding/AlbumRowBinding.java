/*
 * Gives album_row typed access: both inflate overloads end in bind, which checks four children in
 * the order album, mainlay, musicimg, songs and builds the holder only when all are found,
 * otherwise throwing with the first absent id.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

/**
 * Typed view holder for album_row: one name tile of the album, artist and genre tabs. All four
 * public views are descendants looked up by id under the RelativeLayout root.
 */
public final class AlbumRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView album;

  @NonNull
  public final RelativeLayout mainlay;

  @NonNull
  public final ImageView musicimg;

  @NonNull
  public final TextView songs;

  private AlbumRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView album,
      @NonNull RelativeLayout mainlay, @NonNull ImageView musicimg, @NonNull TextView songs) {
    this.rootView = rootView;
    this.album = album;
    this.mainlay = mainlay;
    this.musicimg = musicimg;
    this.songs = songs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are dropped until the row is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds by hand, so bind always receives the row's root instead of the
    // parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.album_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumRowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this block past the constructor; with mainlay and songs
    // both absent, id holds R.id.mainlay when the break happens, so only mainlay is named.
    missingId: {
      id = R.id.album;
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.mainlay;
      RelativeLayout mainlay = ViewBindings.findChildViewById(rootView, id);
      if (mainlay == null) {
        break missingId;
      }

      id = R.id.musicimg;
      ImageView musicimg = ViewBindings.findChildViewById(rootView, id);
      if (musicimg == null) {
        break missingId;
      }

      id = R.id.songs;
      TextView songs = ViewBindings.findChildViewById(rootView, id);
      if (songs == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, else ClassCastException.
      return new AlbumRowBinding((RelativeLayout) rootView, album, mainlay, musicimg, songs);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

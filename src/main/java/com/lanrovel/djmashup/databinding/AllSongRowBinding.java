/*
 * Gives all_song_row typed access through six final fields set once in the private constructor.
 * Both inflate overloads create the row without attaching during inflation and hand its root to
 * bind. bind resolves album, duration, mainbg, more, musicImg and songName in that order,
 * returning the holder only when every lookup succeeds.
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
 * Typed view holder for all_song_row. mainbg is the row's box inside the root, and the other
 * views are found beneath it.
 */
public final class AllSongRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView album;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RelativeLayout mainbg;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView musicImg;

  @NonNull
  public final TextView songName;

  private AllSongRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView album,
      @NonNull TextView duration, @NonNull RelativeLayout mainbg, @NonNull ImageView more,
      @NonNull ImageView musicImg, @NonNull TextView songName) {
    this.rootView = rootView;
    this.album = album;
    this.duration = duration;
    this.mainbg = mainbg;
    this.more = more;
    this.musicImg = musicImg;
    this.songName = songName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllSongRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are not applied until the row is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllSongRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the returned view the row itself; adding happens on the next
    // lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.all_song_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllSongRowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by resource name.
    int id;
    // A failed lookup breaks to the code after this block with id still set; e.g. if more and
    // songName are both absent, more is checked first and is the one named.
    missingId: {
      id = R.id.album;
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.mainbg;
      // findChildViewById walks the root's descendants, so views nested inside mainbg are found
      // from rootView too.
      RelativeLayout mainbg = ViewBindings.findChildViewById(rootView, id);
      if (mainbg == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.musicImg;
      ImageView musicImg = ViewBindings.findChildViewById(rootView, id);
      if (musicImg == null) {
        break missingId;
      }

      id = R.id.songName;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      // Casting needs a RelativeLayout root.
      return new AllSongRowBinding((RelativeLayout) rootView, album, duration, mainbg, more,
          musicImg, songName);
    }
    // The id becomes its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

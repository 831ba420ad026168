/*
 * Gives typed access to the views of the music_cutter_row layout. inflate builds the row and bind
 * resolves the album and duration labels, the divider, the image and the name label by id below
 * the root. The root RelativeLayout itself becomes mainLay. Any absent child makes bind throw with
 * that child's resource name. Otherwise the instance holds all six references, so a list row can
 * fill its text and image without further lookups.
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

public final class MusicCutterRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView album;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView duration;

  /**
   * Shares its object with rootView: bind casts the root into this field rather than searching for
   * it.
   */
  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final ImageView musicImg;

  @NonNull
  public final TextView name;

  private MusicCutterRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView album,
      @NonNull ImageView divider, @NonNull TextView duration, @NonNull RelativeLayout mainLay,
      @NonNull ImageView musicImg, @NonNull TextView name) {
    this.rootView = rootView;
    this.album = album;
    this.divider = divider;
    this.duration = duration;
    this.mainLay = mainLay;
    this.musicImg = musicImg;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicCutterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only. attachToParent true adds the view with addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static MusicCutterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.music_cutter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicCutterRowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by resource name.
    int id;
    // Lookups run in order album, divider, duration, musicImg, name, and the first null one ends
    // the block.
    missingId: {
      id = R.id.album;
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // This is a cast with no lookup, so id keeps R.id.duration until the next assignment. A
      // non-RelativeLayout root throws ClassCastException.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.musicImg;
      ImageView musicImg = ViewBindings.findChildViewById(rootView, id);
      if (musicImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new MusicCutterRowBinding((RelativeLayout) rootView, album, divider, duration, mainLay,
          musicImg, name);
    }
    // For example, when divider is absent, id is R.id.divider here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

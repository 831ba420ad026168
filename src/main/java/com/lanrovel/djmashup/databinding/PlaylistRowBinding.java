/*
 * Gives typed access to the views of the playlist_row layout. inflate creates the row and bind
 * resolves the devider and music images and the name label by id. The root RelativeLayout itself
 * becomes mainlay. An absent child makes bind throw with that child's resource name. Otherwise the
 * instance keeps fixed references for filling the row.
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

public final class PlaylistRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView devider;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout mainlay;

  @NonNull
  public final ImageView music;

  @NonNull
  public final TextView name;

  private PlaylistRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView devider,
      @NonNull RelativeLayout mainlay, @NonNull ImageView music, @NonNull TextView name) {
    this.rootView = rootView;
    this.devider = devider;
    this.mainlay = mainlay;
    this.music = music;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params. attachToParent true adds the view via addView and needs a
   * non-null parent.
   */
  @NonNull
  public static PlaylistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.playlist_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistRowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.devider;
      ImageView devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      // This is a cast, so id still holds R.id.devider until the next lookup. A root of another
      // type throws ClassCastException.
      RelativeLayout mainlay = (RelativeLayout) rootView;

      id = R.id.music;
      ImageView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new PlaylistRowBinding((RelativeLayout) rootView, devider, mainlay, music, name);
    }
    // For example, without the name label, id is R.id.name here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

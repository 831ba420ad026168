/*
 * Binds the play-mode layout: a LinearLayout root holding two AppCompatImageView children, the
 * play-mode image and the shuffle image. The inflate overloads create the layout and pass its root
 * to bind. bind finds both children by id and builds the binding only when both exist, so both
 * fields are always non-null.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class ActivityMainIncludePlayModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView playMode;

  @NonNull
  public final AppCompatImageView playShuffle;

  private ActivityMainIncludePlayModeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView playMode, @NonNull AppCompatImageView playShuffle) {
    this.rootView = rootView;
    this.playMode = playMode;
    this.playShuffle = playShuffle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainIncludePlayModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainIncludePlayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params without attaching; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_main_include_play_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainIncludePlayModeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // play_mode is checked before play_shuffle. If both are missing, the error names play_mode.
    missingId: {
      id = R.id.play_mode;
      AppCompatImageView playMode = ViewBindings.findChildViewById(rootView, id);
      if (playMode == null) {
        break missingId;
      }

      id = R.id.play_shuffle;
      AppCompatImageView playShuffle = ViewBindings.findChildViewById(rootView, id);
      if (playShuffle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityMainIncludePlayModeBinding((LinearLayout) rootView, playMode, playShuffle);
    }
    // Turns the id of the first missing view into its full resource name, such as
    // com.lanrovel.djmashup:id/play_shuffle, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

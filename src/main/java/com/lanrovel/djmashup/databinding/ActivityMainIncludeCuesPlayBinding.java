/*
 * Binds the two views of the activity_main_include_cues_play layout, an AppCompatImageView and an
 * ImageView, under a LinearLayout root. inflate creates the tree and bind looks up both children.
 * bind returns a binding only when both children exist and otherwise throws, naming the first id
 * it could not find.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class ActivityMainIncludeCuesPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cues;

  @NonNull
  public final ImageView playPause;

  private ActivityMainIncludeCuesPlayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cues, @NonNull ImageView playPause) {
    this.rootView = rootView;
    this.cues = cues;
    this.playPause = playPause;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainIncludeCuesPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainIncludeCuesPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the root is attached afterward, so bind gets the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main_include_cues_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainIncludeCuesPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // cues is checked before play_pause, so if both are missing the error names cues.
      id = R.id.cues;
      AppCompatImageView cues = ViewBindings.findChildViewById(rootView, id);
      if (cues == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, otherwise a ClassCastException
      // follows the successful lookups.
      return new ActivityMainIncludeCuesPlayBinding((LinearLayout) rootView, cues, playPause);
    }
    // The id is turned into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

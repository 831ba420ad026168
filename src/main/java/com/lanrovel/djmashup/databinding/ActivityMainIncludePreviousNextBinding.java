/*
 * Binds the previous/next layout: a LinearLayout root with next and previous AppCompatImageView
 * buttons. Inflating goes through the three-argument overload, which passes the root to bind. bind
 * looks up next first and then previous, and constructs the binding only once both are found;
 * otherwise it throws.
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

public final class ActivityMainIncludePreviousNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView playNext;

  @NonNull
  public final AppCompatImageView playPrevious;

  private ActivityMainIncludePreviousNextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView playNext, @NonNull AppCompatImageView playPrevious) {
    this.rootView = rootView;
    this.playNext = playNext;
    this.playPrevious = playPrevious;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainIncludePreviousNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainIncludePreviousNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lends layout params but is not attached by the inflater. The addView
    // below does the attaching, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main_include_previous_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainIncludePreviousNextBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A null result from either lookup exits this block with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.play_next;
      AppCompatImageView playNext = ViewBindings.findChildViewById(rootView, id);
      if (playNext == null) {
        break missingId;
      }

      // Runs only after play_next was found. A layout missing both views therefore reports
      // play_next.
      id = R.id.play_previous;
      AppCompatImageView playPrevious = ViewBindings.findChildViewById(rootView, id);
      if (playPrevious == null) {
        break missingId;
      }

      // Both children exist at this point. The root must be a LinearLayout for the cast.
      return new ActivityMainIncludePreviousNextBinding((LinearLayout) rootView, playNext,
          playPrevious);
    }
    // Resolves the numeric id to a name such as com.lanrovel.djmashup:id/play_previous, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

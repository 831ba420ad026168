/*
 * Wraps an inflated pitch-bend row so callers reach its two image buttons through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree from the layout
 * resource and passes it to bind. bind finds each required child by id, checks that it is present,
 * and returns an immutable holder. bind can also be called directly on a view tree that already
 * exists.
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

public final class ActivityMainRotateLayoutPitchBendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView pitchBendAdd;

  @NonNull
  public final LinearLayout pitchBendLayout;

  @NonNull
  public final AppCompatImageView pitchBendReduce;

  private ActivityMainRotateLayoutPitchBendBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView pitchBendAdd, @NonNull LinearLayout pitchBendLayout,
      @NonNull AppCompatImageView pitchBendReduce) {
    this.rootView = rootView;
    this.pitchBendAdd = pitchBendAdd;
    this.pitchBendLayout = pitchBendLayout;
    this.pitchBendReduce = pitchBendReduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainRotateLayoutPitchBendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainRotateLayoutPitchBendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; the view is added
    // to the parent separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_rotate_layout_pitch_bend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainRotateLayoutPitchBendBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break out of the labelled block leaves it
    // naming the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.pitch_bend_add;
      AppCompatImageView pitchBendAdd = ViewBindings.findChildViewById(rootView, id);
      if (pitchBendAdd == null) {
        break missingId;
      }

      // The root doubles as pitchBendLayout, so that field and getRoot refer to the same view. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout pitchBendLayout = (LinearLayout) rootView;

      id = R.id.pitch_bend_reduce;
      AppCompatImageView pitchBendReduce = ViewBindings.findChildViewById(rootView, id);
      if (pitchBendReduce == null) {
        break missingId;
      }

      return new ActivityMainRotateLayoutPitchBendBinding((LinearLayout) rootView, pitchBendAdd,
          pitchBendLayout, pitchBendReduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_main_middle_layout_middle_top layout: three
 * TextViews and four RotateStepBar2 views in Left/Right pairs. The inflate overloads inflate the
 * layout and pass it to bind; bind finds each child by id in field order and throws a
 * NullPointerException naming the first one missing. Otherwise it casts the root to
 * ConstraintLayout and builds the object through the private constructor.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;
import com.lanrovel.djmashup.RotateStepBar2;

/**
 * Instances are created only by bind and hold seven final child references plus the root.
 */
public final class ActivityMainMiddleLayoutMiddleTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView gainTextLeft;

  @NonNull
  public final TextView gainTextRight;

  @NonNull
  public final RotateStepBar2 rotateBarFilterLeft;

  @NonNull
  public final RotateStepBar2 rotateBarFilterRight;

  @NonNull
  public final RotateStepBar2 rotateBarGainLeft;

  @NonNull
  public final RotateStepBar2 rotateBarGainRight;

  /**
   * Private, so every stored reference has passed bind's null checks.
   */
  private ActivityMainMiddleLayoutMiddleTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterText, @NonNull TextView gainTextLeft, @NonNull TextView gainTextRight,
      @NonNull RotateStepBar2 rotateBarFilterLeft, @NonNull RotateStepBar2 rotateBarFilterRight,
      @NonNull RotateStepBar2 rotateBarGainLeft, @NonNull RotateStepBar2 rotateBarGainRight) {
    this.rootView = rootView;
    this.filterText = filterText;
    this.gainTextLeft = gainTextLeft;
    this.gainTextRight = gainTextRight;
    this.rotateBarFilterLeft = rotateBarFilterLeft;
    this.rotateBarFilterRight = rotateBarFilterRight;
    this.rotateBarGainLeft = rotateBarGainLeft;
    this.rotateBarGainRight = rotateBarGainRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMiddleLayoutMiddleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMiddleLayoutMiddleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not the parent, is returned; the parent only
    // supplies layout params, and attachment happens below.
    View root = inflater.inflate(R.layout.activity_main_middle_layout_middle_top, parent, false);
    // With attachToParent true, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in order. If gain_text_right is missing, the first two succeed, id is left
   * as R.id.gain_text_right and the exception names that resource.
   */
  @NonNull
  public static ActivityMainMiddleLayoutMiddleTopBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.gain_text_left;
      TextView gainTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (gainTextLeft == null) {
        break missingId;
      }

      id = R.id.gain_text_right;
      TextView gainTextRight = ViewBindings.findChildViewById(rootView, id);
      if (gainTextRight == null) {
        break missingId;
      }

      id = R.id.rotate_bar_filter_left;
      // The assignment casts the found view to RotateStepBar2, so a view of another class with
      // this id throws ClassCastException instead of breaking out.
      RotateStepBar2 rotateBarFilterLeft = ViewBindings.findChildViewById(rootView, id);
      if (rotateBarFilterLeft == null) {
        break missingId;
      }

      id = R.id.rotate_bar_filter_right;
      RotateStepBar2 rotateBarFilterRight = ViewBindings.findChildViewById(rootView, id);
      if (rotateBarFilterRight == null) {
        break missingId;
      }

      id = R.id.rotate_bar_gain_left;
      RotateStepBar2 rotateBarGainLeft = ViewBindings.findChildViewById(rootView, id);
      if (rotateBarGainLeft == null) {
        break missingId;
      }

      id = R.id.rotate_bar_gain_right;
      RotateStepBar2 rotateBarGainRight = ViewBindings.findChildViewById(rootView, id);
      if (rotateBarGainRight == null) {
        break missingId;
      }

      // All seven views were found; the cast requires the root to be a ConstraintLayout.
      return new ActivityMainMiddleLayoutMiddleTopBinding((ConstraintLayout) rootView, filterText,
          gainTextLeft, gainTextRight, rotateBarFilterLeft, rotateBarFilterRight, rotateBarGainLeft,
          rotateBarGainRight);
    }
    // id still holds the failed lookup because it is only overwritten just before each new lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

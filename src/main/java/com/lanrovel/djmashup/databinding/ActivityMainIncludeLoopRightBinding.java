/*
 * Holds typed references to the views of the right-hand loop panel: two line views, loop-in and
 * loop-out images with their labels, and a re-loop image with its label, all under a
 * ConstraintLayout root. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing root to bind. Both paths end in bind, which resolves every child by id before
 * calling the private constructor. A binding therefore never exists with a missing field, and its
 * fields never change after that.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class ActivityMainIncludeLoopRightBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a layout with any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView loopIn;

  @NonNull
  public final TextView loopInText;

  @NonNull
  public final ImageView loopOut;

  @NonNull
  public final TextView loopOutText;

  @NonNull
  public final AppCompatImageView reLoop;

  @NonNull
  public final TextView reLoopText;

  private ActivityMainIncludeLoopRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line1, @NonNull View line2, @NonNull ImageView loopIn,
      @NonNull TextView loopInText, @NonNull ImageView loopOut, @NonNull TextView loopOutText,
      @NonNull AppCompatImageView reLoop, @NonNull TextView reLoopText) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.loopIn = loopIn;
    this.loopInText = loopInText;
    this.loopOut = loopOut;
    this.loopOutText = loopOutText;
    this.reLoop = reLoop;
    this.reLoopText = reLoopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainIncludeLoopRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainIncludeLoopRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so here the parent only supplies layout
    // params and the attach happens below. With attachToParent true the parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main_include_loop_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainIncludeLoopRightBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: the first lookup that returns null breaks out and leaves id holding that
    // view's id. Reaching the return means all eight views were found.
    missingId: {
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.loop_in;
      ImageView loopIn = ViewBindings.findChildViewById(rootView, id);
      if (loopIn == null) {
        break missingId;
      }

      id = R.id.loop_in_text;
      TextView loopInText = ViewBindings.findChildViewById(rootView, id);
      if (loopInText == null) {
        break missingId;
      }

      id = R.id.loop_out;
      ImageView loopOut = ViewBindings.findChildViewById(rootView, id);
      if (loopOut == null) {
        break missingId;
      }

      id = R.id.loop_out_text;
      TextView loopOutText = ViewBindings.findChildViewById(rootView, id);
      if (loopOutText == null) {
        break missingId;
      }

      id = R.id.reLoop;
      AppCompatImageView reLoop = ViewBindings.findChildViewById(rootView, id);
      if (reLoop == null) {
        break missingId;
      }

      id = R.id.reLoop_text;
      TextView reLoopText = ViewBindings.findChildViewById(rootView, id);
      if (reLoopText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ActivityMainIncludeLoopRightBinding((ConstraintLayout) rootView, line1, line2,
          loopIn, loopInText, loopOut, loopOutText, reLoop, reLoopText);
    }
    // getResourceName yields the full name, such as com.lanrovel.djmashup:id/loop_in if loop_in is
    // the first missing view. Only the first missing id in lookup order is reported, even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

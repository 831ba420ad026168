/*
 * Gives typed access to the eight TextViews inside activity_main_loop_layout, under a LinearLayout
 * root. inflate creates the tree and passes it to bind. bind fetches each TextView by id, stops at
 * the first one that is absent, and otherwise builds the binding through the private constructor.
 * It holds no nested includes, so no further bind calls happen.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class ActivityMainLoopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscores of their ids: loop12 is R.id.loop_1_2 and loop18 is
   * R.id.loop_1_8, while loop16 is R.id.loop_16.
   */
  @NonNull
  public final TextView loop1;

  @NonNull
  public final TextView loop12;

  @NonNull
  public final TextView loop14;

  @NonNull
  public final TextView loop16;

  @NonNull
  public final TextView loop18;

  @NonNull
  public final TextView loop2;

  @NonNull
  public final TextView loop4;

  @NonNull
  public final TextView loop8;

  /**
   * Private; bind is the only caller, and it passes the views in the same order as the fields.
   */
  private ActivityMainLoopLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView loop1,
      @NonNull TextView loop12, @NonNull TextView loop14, @NonNull TextView loop16,
      @NonNull TextView loop18, @NonNull TextView loop2, @NonNull TextView loop4,
      @NonNull TextView loop8) {
    this.rootView = rootView;
    this.loop1 = loop1;
    this.loop12 = loop12;
    this.loop14 = loop14;
    this.loop16 = loop16;
    this.loop18 = loop18;
    this.loop2 = loop2;
    this.loop4 = loop4;
    this.loop8 = loop8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLoopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLoopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; attachToRoot is false so root is the layout's own
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_main_loop_layout, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLoopLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks follow the field order, so if loop_16 and loop_1_8 are both absent, loop_16 is the
    // one reported.
    missingId: {
      id = R.id.loop_1;
      // Each lookup is typed as TextView at assignment, so a view of another type under one of
      // these ids throws ClassCastException instead of breaking out.
      TextView loop1 = ViewBindings.findChildViewById(rootView, id);
      if (loop1 == null) {
        break missingId;
      }

      id = R.id.loop_1_2;
      TextView loop12 = ViewBindings.findChildViewById(rootView, id);
      if (loop12 == null) {
        break missingId;
      }

      id = R.id.loop_1_4;
      TextView loop14 = ViewBindings.findChildViewById(rootView, id);
      if (loop14 == null) {
        break missingId;
      }

      id = R.id.loop_16;
      TextView loop16 = ViewBindings.findChildViewById(rootView, id);
      if (loop16 == null) {
        break missingId;
      }

      id = R.id.loop_1_8;
      TextView loop18 = ViewBindings.findChildViewById(rootView, id);
      if (loop18 == null) {
        break missingId;
      }

      id = R.id.loop_2;
      TextView loop2 = ViewBindings.findChildViewById(rootView, id);
      if (loop2 == null) {
        break missingId;
      }

      id = R.id.loop_4;
      TextView loop4 = ViewBindings.findChildViewById(rootView, id);
      if (loop4 == null) {
        break missingId;
      }

      id = R.id.loop_8;
      TextView loop8 = ViewBindings.findChildViewById(rootView, id);
      if (loop8 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMainLoopLayoutBinding((LinearLayout) rootView, loop1, loop12, loop14,
          loop16, loop18, loop2, loop4, loop8);
    }
    // For example this gives "com.lanrovel.djmashup:id/loop_8".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

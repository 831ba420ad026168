/*
 * Binds activity_main_middle_layout_bottom, a ConstraintLayout root with a single required
 * LinearLayout child, arrow_left. This bind is also what ActivityMainMiddleLayoutBinding.bind
 * calls on its included bottom view, so the same check runs whether this layout is inflated alone
 * or included.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class ActivityMainMiddleLayoutBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout arrowLeft;

  private ActivityMainMiddleLayoutBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout arrowLeft) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMiddleLayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMiddleLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is this layout's ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.activity_main_middle_layout_bottom, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMiddleLayoutBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow_left;
      // Only rootView's children and their subtrees are searched. A view under arrow_left that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      // When called from an include, the included view itself must be a ConstraintLayout, or this
      // cast fails.
      return new ActivityMainMiddleLayoutBottomBinding((ConstraintLayout) rootView, arrowLeft);
    }
    // For example this gives "com.lanrovel.djmashup:id/arrow_left".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_main_eq_layout layout: a FrameLayout root holding two equalizer panels,
 * eqLayoutLeft and eqLayoutRight, each exposed as an ActivityMainEqLayoutChildBinding. bind finds
 * each panel's container and binds it as that panel's own root, so both panels can use the same
 * inner ids without clashing. An instance exists only when both containers were found and bound.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class ActivityMainEqLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActivityMainEqLayoutChildBinding eqLayoutLeft;

  @NonNull
  public final ActivityMainEqLayoutChildBinding eqLayoutRight;

  /**
   * Private, so instances come only from bind with both panel bindings in place.
   */
  private ActivityMainEqLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ActivityMainEqLayoutChildBinding eqLayoutLeft,
      @NonNull ActivityMainEqLayoutChildBinding eqLayoutRight) {
    this.rootView = rootView;
    this.eqLayoutLeft = eqLayoutLeft;
    this.eqLayoutRight = eqLayoutRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainEqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent serves only for layout params during inflation. Attaching is done by addView when
   * asked, which requires a non-null parent.
   */
  @NonNull
  public static ActivityMainEqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_eq_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eq_layout_left before eq_layout_right. If the left container is missing, the right one
   * is never looked up, and eq_layout_left is reported. Each found container is passed to
   * ActivityMainEqLayoutChildBinding.bind, whose result is stored instead of the raw view. The
   * root must be a FrameLayout.
   */
  @NonNull
  public static ActivityMainEqLayoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.eq_layout_left;
      View eqLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (eqLayoutLeft == null) {
        break missingId;
      }
      ActivityMainEqLayoutChildBinding binding_eqLayoutLeft = ActivityMainEqLayoutChildBinding.bind(eqLayoutLeft);

      id = R.id.eq_layout_right;
      View eqLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (eqLayoutRight == null) {
        break missingId;
      }
      ActivityMainEqLayoutChildBinding binding_eqLayoutRight = ActivityMainEqLayoutChildBinding.bind(eqLayoutRight);

      return new ActivityMainEqLayoutBinding((FrameLayout) rootView, binding_eqLayoutLeft,
          binding_eqLayoutRight);
    }
    // Converts the id of the missing panel container into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the right loop, sync and pitch layout and keeps only its LinearLayout root, since no child
 * views are bound by id. Either inflate overload inflates the layout without attaching it,
 * optionally adds it to the parent, and then hands the root to bind.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrovel.djmashup.R;

public final class ActivityMainIncludeLoopSyncPitchRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMainIncludeLoopSyncPitchRightBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainIncludeLoopSyncPitchRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainIncludeLoopSyncPitchRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a given parent supply layout params. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main_include_loop_sync_pitch_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainIncludeLoopSyncPitchRightBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into an immediate NullPointerException named rootView,
    // because the annotation alone does not stop it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a LinearLayout, or this cast throws.
    return new ActivityMainIncludeLoopSyncPitchRightBinding((LinearLayout) rootView);
  }
}

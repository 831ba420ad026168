/*
 * Wraps the left loop, sync and pitch layout, whose LinearLayout root is the only view this
 * binding keeps. No children are looked up by id, so the binding offers nothing beyond getRoot.
 * Both inflate overloads end in bind, which checks the root and casts it.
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

public final class ActivityMainIncludeLoopSyncPitchLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMainIncludeLoopSyncPitchLeftBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainIncludeLoopSyncPitchLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainIncludeLoopSyncPitchLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done by hand, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_include_loop_sync_pitch_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainIncludeLoopSyncPitchLeftBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is caught here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new ActivityMainIncludeLoopSyncPitchLeftBinding((LinearLayout) rootView);
  }
}

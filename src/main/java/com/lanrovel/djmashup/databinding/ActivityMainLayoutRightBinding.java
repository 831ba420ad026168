/*
 * Builds the right-hand counterpart of the left layout binding from activity_main_layout_right. It
 * resolves the same ids except fx_layout_right, and binds fxLayoutRight, layoutTop and
 * playRotateLayout through Right-specific classes. inflate creates the tree, and bind checks the
 * seven required children in order, wrapping each included one in its own binding. Only a complete
 * set reaches the private constructor. The instance keeps only final view and binding references.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class ActivityMainLayoutRightBinding implements ViewBinding {
  /**
   * bind hands this in unchanged, cast to LinearLayout; no id lookup is done for it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityMainIncludeTempoBinding activityMainIncludeTempo;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ActivityMainFxLayoutRightBinding fxLayoutRight;

  /**
   * The id is layout_top, the same as on the left side, but the binding type here is
   * ActivityMainIncludeLoopSyncPitchRightBinding.
   */
  @NonNull
  public final ActivityMainIncludeLoopSyncPitchRightBinding layoutTop;

  @NonNull
  public final ActivityMainRotateLayoutRightBinding playRotateLayout;

  @NonNull
  public final ActivityMainIncludeSyncPitchLayoutBinding syncPitchLayout;

  @NonNull
  public final ActivityMainWaveProgressLayoutBinding waveProgressLayout;

  /**
   * Reachable only through bind, so every argument has passed that method's null checks.
   */
  private ActivityMainLayoutRightBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityMainIncludeTempoBinding activityMainIncludeTempo,
      @NonNull FrameLayout container, @NonNull ActivityMainFxLayoutRightBinding fxLayoutRight,
      @NonNull ActivityMainIncludeLoopSyncPitchRightBinding layoutTop,
      @NonNull ActivityMainRotateLayoutRightBinding playRotateLayout,
      @NonNull ActivityMainIncludeSyncPitchLayoutBinding syncPitchLayout,
      @NonNull ActivityMainWaveProgressLayoutBinding waveProgressLayout) {
    this.rootView = rootView;
    this.activityMainIncludeTempo = activityMainIncludeTempo;
    this.container = container;
    this.fxLayoutRight = fxLayoutRight;
    this.layoutTop = layoutTop;
    this.playRotateLayout = playRotateLayout;
    this.syncPitchLayout = syncPitchLayout;
    this.waveProgressLayout = waveProgressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLayoutRightBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload with no parent yields a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLayoutRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false so the inflater
    // returns the layout's root, which bind needs, and not the parent.
    View root = inflater.inflate(R.layout.activity_main_layout_right, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLayoutRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first absent view. Nested
    // bind calls run in between, so an include with a missing child throws from its own bind
    // before later ids here are reached.
    missingId: {
      id = R.id.activity_main_include_tempo;
      // Only children of rootView and their subtrees are searched; an id on rootView alone is not
      // found.
      View activityMainIncludeTempo = ViewBindings.findChildViewById(rootView, id);
      if (activityMainIncludeTempo == null) {
        break missingId;
      }
      ActivityMainIncludeTempoBinding binding_activityMainIncludeTempo = ActivityMainIncludeTempoBinding.bind(activityMainIncludeTempo);

      id = R.id.container;
      // The result is cast to FrameLayout where it is assigned, so a view of another type under
      // R.id.container throws ClassCastException.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fx_layout_right;
      View fxLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (fxLayoutRight == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, checking its own required children at this
      // point.
      ActivityMainFxLayoutRightBinding binding_fxLayoutRight = ActivityMainFxLayoutRightBinding.bind(fxLayoutRight);

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      ActivityMainIncludeLoopSyncPitchRightBinding binding_layoutTop = ActivityMainIncludeLoopSyncPitchRightBinding.bind(layoutTop);

      id = R.id.play_rotate_layout;
      View playRotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (playRotateLayout == null) {
        break missingId;
      }
      ActivityMainRotateLayoutRightBinding binding_playRotateLayout = ActivityMainRotateLayoutRightBinding.bind(playRotateLayout);

      id = R.id.sync_pitch_layout;
      View syncPitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncPitchLayout == null) {
        break missingId;
      }
      ActivityMainIncludeSyncPitchLayoutBinding binding_syncPitchLayout = ActivityMainIncludeSyncPitchLayoutBinding.bind(syncPitchLayout);

      id = R.id.wave_progress_layout;
      View waveProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (waveProgressLayout == null) {
        break missingId;
      }
      ActivityMainWaveProgressLayoutBinding binding_waveProgressLayout = ActivityMainWaveProgressLayoutBinding.bind(waveProgressLayout);

      // The root must be a LinearLayout; otherwise this cast fails after all lookups succeeded.
      return new ActivityMainLayoutRightBinding((LinearLayout) rootView,
          binding_activityMainIncludeTempo, container, binding_fxLayoutRight, binding_layoutTop,
          binding_playRotateLayout, binding_syncPitchLayout, binding_waveProgressLayout);
    }
    // The message carries the full resource name, such as
    // "com.lanrovel.djmashup:id/wave_progress_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // An exception instead of a null result keeps bind's @NonNull return valid.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

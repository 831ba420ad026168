/*
 * Wraps the view tree of the activity_main_layout_left layout, giving typed access to its
 * LinearLayout root, one plain FrameLayout and six included sub-layouts, each held as its own
 * binding. Either inflate overload builds the tree and passes it to bind. bind looks up every
 * required child id in a fixed order and binds each included part through that part's own bind
 * method. Only when all seven are found does it call the private constructor. The object holds
 * nothing but final references, so a caller gets either a fully populated binding or an exception.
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

public final class ActivityMainLayoutLeftBinding implements ViewBinding {
  /**
   * Not looked up by id: bind receives this view directly and casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityMainIncludeTempoBinding activityMainIncludeTempo;

  @NonNull
  public final FrameLayout container;

  /**
   * fxLayoutLeft, layoutTop and playRotateLayout use Left-specific binding classes, while the
   * tempo, sync pitch and wave progress parts use the same binding types as the right-hand layout
   * binding.
   */
  @NonNull
  public final ActivityMainFxLayoutLeftBinding fxLayoutLeft;

  @NonNull
  public final ActivityMainIncludeLoopSyncPitchLeftBinding layoutTop;

  @NonNull
  public final ActivityMainRotateLayoutLeftBinding playRotateLayout;

  @NonNull
  public final ActivityMainIncludeSyncPitchLayoutBinding syncPitchLayout;

  @NonNull
  public final ActivityMainWaveProgressLayoutBinding waveProgressLayout;

  /**
   * Private, so instances come only from bind, after every argument has already been checked for
   * null there.
   */
  private ActivityMainLayoutLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityMainIncludeTempoBinding activityMainIncludeTempo,
      @NonNull FrameLayout container, @NonNull ActivityMainFxLayoutLeftBinding fxLayoutLeft,
      @NonNull ActivityMainIncludeLoopSyncPitchLeftBinding layoutTop,
      @NonNull ActivityMainRotateLayoutLeftBinding playRotateLayout,
      @NonNull ActivityMainIncludeSyncPitchLayoutBinding syncPitchLayout,
      @NonNull ActivityMainWaveProgressLayoutBinding waveProgressLayout) {
    this.rootView = rootView;
    this.activityMainIncludeTempo = activityMainIncludeTempo;
    this.container = container;
    this.fxLayoutLeft = fxLayoutLeft;
    this.layoutTop = layoutTop;
    this.playRotateLayout = playRotateLayout;
    this.syncPitchLayout = syncPitchLayout;
    this.waveProgressLayout = waveProgressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind was given, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMainLayoutLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLayoutLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for root from
    // the parent's type without adding it. The returned view is then the layout's own root and not
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_main_layout_left, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLayoutLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before the lookup, so after a break id names the view that failed. The
    // order of the steps decides which id is reported when several are missing. A nested bind that
    // throws on its own missing child is reached before any later id here is checked.
    missingId: {
      id = R.id.activity_main_include_tempo;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, so an id carried only by the root counts as missing.
      View activityMainIncludeTempo = ViewBindings.findChildViewById(rootView, id);
      if (activityMainIncludeTempo == null) {
        break missingId;
      }
      // Binding the include at once also verifies that include's own required children before
      // moving on.
      ActivityMainIncludeTempoBinding binding_activityMainIncludeTempo = ActivityMainIncludeTempoBinding.bind(activityMainIncludeTempo);

      id = R.id.container;
      // The generic result is taken as FrameLayout at this call site, so a view of another type
      // under this id throws ClassCastException instead of breaking out.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fx_layout_left;
      View fxLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (fxLayoutLeft == null) {
        break missingId;
      }
      ActivityMainFxLayoutLeftBinding binding_fxLayoutLeft = ActivityMainFxLayoutLeftBinding.bind(fxLayoutLeft);

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      ActivityMainIncludeLoopSyncPitchLeftBinding binding_layoutTop = ActivityMainIncludeLoopSyncPitchLeftBinding.bind(layoutTop);

      id = R.id.play_rotate_layout;
      View playRotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (playRotateLayout == null) {
        break missingId;
      }
      ActivityMainRotateLayoutLeftBinding binding_playRotateLayout = ActivityMainRotateLayoutLeftBinding.bind(playRotateLayout);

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

      // Requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even though all children were found.
      return new ActivityMainLayoutLeftBinding((LinearLayout) rootView,
          binding_activityMainIncludeTempo, container, binding_fxLayoutLeft, binding_layoutTop,
          binding_playRotateLayout, binding_syncPitchLayout, binding_waveProgressLayout);
    }
    // For example this gives "com.lanrovel.djmashup:id/container". If the id is unknown to these
    // resources, getResourceName throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

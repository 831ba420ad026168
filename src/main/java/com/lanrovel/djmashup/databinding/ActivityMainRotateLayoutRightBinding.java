/*
 * Holds typed references to the right-hand rotate panel: four included sub-layouts, three buttons,
 * a placeholder include and a RotateAlbumView. inflate builds the tree from the layout resource
 * and passes it to bind. bind looks each child up by id in a fixed order, and for each included
 * layout it immediately calls that layout's own binding's bind. The result is a tree of bindings
 * that mirrors the nested layouts. The first child that cannot be found ends the lookup and is
 * reported by resource name in a NullPointerException.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;
import com.lanrovel.djmashup.RotateAlbumView;

public final class ActivityMainRotateLayoutRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each include field is a nested binding rather than a raw view, so code reaches the included
   * views through that binding's own fields, and its getRoot gives the include's root view.
   */
  @NonNull
  public final ActivityMainIncludeCuesPlayBinding activityMainIncludeCuesPlay;

  @NonNull
  public final ActivityMainIncludePlayModeBinding activityMainIncludePlayMode;

  @NonNull
  public final ActivityMainIncludePreviousNextBinding activityMainIncludePreviousNext;

  @NonNull
  public final ActivityMainToolLayoutBinding activityMainToolLayout;

  @NonNull
  public final AppCompatTextView btnClear;

  @NonNull
  public final AppCompatImageView btnMoreSamplers;

  @NonNull
  public final AppCompatTextView btnRotatePeriod;

  /**
   * The view with id place_holder is bound with ActivityMainIncludeLoopSyncPitchRightBinding, so
   * the layout placed at this id must contain the views that binding requires.
   */
  @NonNull
  public final ActivityMainIncludeLoopSyncPitchRightBinding placeHolder;

  @NonNull
  public final RotateAlbumView playRotate;

  private ActivityMainRotateLayoutRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityMainIncludeCuesPlayBinding activityMainIncludeCuesPlay,
      @NonNull ActivityMainIncludePlayModeBinding activityMainIncludePlayMode,
      @NonNull ActivityMainIncludePreviousNextBinding activityMainIncludePreviousNext,
      @NonNull ActivityMainToolLayoutBinding activityMainToolLayout,
      @NonNull AppCompatTextView btnClear, @NonNull AppCompatImageView btnMoreSamplers,
      @NonNull AppCompatTextView btnRotatePeriod,
      @NonNull ActivityMainIncludeLoopSyncPitchRightBinding placeHolder,
      @NonNull RotateAlbumView playRotate) {
    this.rootView = rootView;
    this.activityMainIncludeCuesPlay = activityMainIncludeCuesPlay;
    this.activityMainIncludePlayMode = activityMainIncludePlayMode;
    this.activityMainIncludePreviousNext = activityMainIncludePreviousNext;
    this.activityMainToolLayout = activityMainToolLayout;
    this.btnClear = btnClear;
    this.btnMoreSamplers = btnMoreSamplers;
    this.btnRotatePeriod = btnRotatePeriod;
    this.placeHolder = placeHolder;
    this.playRotate = playRotate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainRotateLayoutRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainRotateLayoutRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so the returned root is the inflated layout
    // itself; addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_rotate_layout_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainRotateLayoutRightBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still names the lookup that
    // failed, and the code after the block can report it.
    int id;
    missingId: {
      id = R.id.activity_main_include_cues_play;
      View activityMainIncludeCuesPlay = ViewBindings.findChildViewById(rootView, id);
      if (activityMainIncludeCuesPlay == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A view missing inside this include
      // therefore throws from that binding, naming its own id, before any later top-level id here
      // is checked.
      ActivityMainIncludeCuesPlayBinding binding_activityMainIncludeCuesPlay = ActivityMainIncludeCuesPlayBinding.bind(activityMainIncludeCuesPlay);

      id = R.id.activity_main_include_play_mode;
      View activityMainIncludePlayMode = ViewBindings.findChildViewById(rootView, id);
      if (activityMainIncludePlayMode == null) {
        break missingId;
      }
      ActivityMainIncludePlayModeBinding binding_activityMainIncludePlayMode = ActivityMainIncludePlayModeBinding.bind(activityMainIncludePlayMode);

      id = R.id.activity_main_include_previous_next;
      View activityMainIncludePreviousNext = ViewBindings.findChildViewById(rootView, id);
      if (activityMainIncludePreviousNext == null) {
        break missingId;
      }
      ActivityMainIncludePreviousNextBinding binding_activityMainIncludePreviousNext = ActivityMainIncludePreviousNextBinding.bind(activityMainIncludePreviousNext);

      id = R.id.activity_main_tool_layout;
      View activityMainToolLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainToolLayout == null) {
        break missingId;
      }
      ActivityMainToolLayoutBinding binding_activityMainToolLayout = ActivityMainToolLayoutBinding.bind(activityMainToolLayout);

      id = R.id.btn_clear;
      AppCompatTextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_more_samplers;
      AppCompatImageView btnMoreSamplers = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreSamplers == null) {
        break missingId;
      }

      id = R.id.btn_rotate_period;
      AppCompatTextView btnRotatePeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnRotatePeriod == null) {
        break missingId;
      }

      id = R.id.place_holder;
      // Found as a plain View and handed to the nested bind, which does its own typed lookups
      // inside this subtree.
      View placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }
      ActivityMainIncludeLoopSyncPitchRightBinding binding_placeHolder = ActivityMainIncludeLoopSyncPitchRightBinding.bind(placeHolder);

      id = R.id.play_rotate;
      RotateAlbumView playRotate = ViewBindings.findChildViewById(rootView, id);
      if (playRotate == null) {
        break missingId;
      }

      // The cast succeeds only if the root is a ConstraintLayout; otherwise ClassCastException is
      // thrown after all child lookups have already passed.
      return new ActivityMainRotateLayoutRightBinding((ConstraintLayout) rootView,
          binding_activityMainIncludeCuesPlay, binding_activityMainIncludePlayMode,
          binding_activityMainIncludePreviousNext, binding_activityMainToolLayout, btnClear,
          btnMoreSamplers, btnRotatePeriod, binding_placeHolder, playRotate);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

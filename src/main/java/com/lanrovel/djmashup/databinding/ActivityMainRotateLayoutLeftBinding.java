/*
 * Gives typed access to the activity_main_rotate_layout_left layout, which mixes plain views with
 * included sub-layouts. For each include, bind finds the included view by id and passes it to that
 * include's own binding class's bind, then stores the resulting nested binding instead of the
 * view. Lookups run in field order and stop at the first missing id, which is reported in a
 * NullPointerException. The root must be a ConstraintLayout because bind casts it. The inflate
 * overloads inflate the layout and then defer to bind.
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

/**
 * Five fields are nested binding objects and four are views, all final and set only through bind.
 */
public final class ActivityMainRotateLayoutLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four activityMain* fields and placeHolder store binding objects, so a caller reaches an
   * included layout's views through them rather than through a View reference.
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
   * Although named placeHolder, this field holds an ActivityMainIncludeLoopSyncPitchLeftBinding
   * built from the view with id place_holder.
   */
  @NonNull
  public final ActivityMainIncludeLoopSyncPitchLeftBinding placeHolder;

  @NonNull
  public final RotateAlbumView playRotate;

  /**
   * Private; bind passes in the nested bindings it has already built, not the raw included views.
   */
  private ActivityMainRotateLayoutLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityMainIncludeCuesPlayBinding activityMainIncludeCuesPlay,
      @NonNull ActivityMainIncludePlayModeBinding activityMainIncludePlayMode,
      @NonNull ActivityMainIncludePreviousNextBinding activityMainIncludePreviousNext,
      @NonNull ActivityMainToolLayoutBinding activityMainToolLayout,
      @NonNull AppCompatTextView btnClear, @NonNull AppCompatImageView btnMoreSamplers,
      @NonNull AppCompatTextView btnRotatePeriod,
      @NonNull ActivityMainIncludeLoopSyncPitchLeftBinding placeHolder,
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
  public static ActivityMainRotateLayoutLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainRotateLayoutLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root; the parent, if given, only supplies layout params until the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_main_rotate_layout_left, parent, false);
    // attachToParent true requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups in field order. A missing include id breaks out just like a missing plain view,
   * and any checks on the included layout's contents are left to the nested bind calls.
   */
  @NonNull
  public static ActivityMainRotateLayoutLeftBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.activity_main_include_cues_play;
      // Looked up as a plain View because this class does not need the include root's concrete
      // type; the nested bind receives it as it is.
      View activityMainIncludeCuesPlay = ViewBindings.findChildViewById(rootView, id);
      if (activityMainIncludeCuesPlay == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before any later id is checked,
      // so a failure inside it surfaces ahead of later lookups.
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
      // Plain view lookups cast at the assignment, so a view of another class with this id throws
      // ClassCastException rather than breaking out.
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
      View placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }
      // The view found under place_holder is bound as the loop/sync/pitch-left include, so that
      // layout must be what sits at that id.
      ActivityMainIncludeLoopSyncPitchLeftBinding binding_placeHolder = ActivityMainIncludeLoopSyncPitchLeftBinding.bind(placeHolder);

      id = R.id.play_rotate;
      RotateAlbumView playRotate = ViewBindings.findChildViewById(rootView, id);
      if (playRotate == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root is cast to ConstraintLayout, and the five nested
      // bindings are passed in place of their views.
      return new ActivityMainRotateLayoutLeftBinding((ConstraintLayout) rootView,
          binding_activityMainIncludeCuesPlay, binding_activityMainIncludePlayMode,
          binding_activityMainIncludePreviousNext, binding_activityMainToolLayout, btnClear,
          btnMoreSamplers, btnRotatePeriod, binding_placeHolder, playRotate);
    }
    // id was last set to the lookup that returned null, so the message names the missing view or
    // include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

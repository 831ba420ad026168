/*
 * Binds the views of the activity_main_fx_layout_left layout: a FxBoardView, a name row with lock,
 * previous and next images, and an included layout held as a nested
 * ActivityMainIncludeLoopSyncPitchLeftBinding. inflate builds the tree and passes its root to
 * bind. bind resolves the seven ids in a fixed order and calls the private constructor only when
 * all of them are found. The fields are final and fixed at bind time.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.FxBoardView;
import com.lanrovel.djmashup.R;

public final class ActivityMainFxLayoutLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field has the same name as its type. Inside this class, a bare FxBoardView in an
   * expression means the field, while in a type position it still means the class.
   */
  @NonNull
  public final FxBoardView FxBoardView;

  @NonNull
  public final AppCompatImageView fxLock;

  @NonNull
  public final AppCompatTextView fxName;

  @NonNull
  public final LinearLayout fxNameLayout;

  @NonNull
  public final AppCompatImageView fxNext;

  @NonNull
  public final AppCompatImageView fxPrevious;

  /**
   * This holds a binding for the included layout, not a view, so the include's children are
   * reached through it rather than through this class.
   */
  @NonNull
  public final ActivityMainIncludeLoopSyncPitchLeftBinding placeHolder;

  private ActivityMainFxLayoutLeftBinding(@NonNull LinearLayout rootView,
      @NonNull FxBoardView FxBoardView, @NonNull AppCompatImageView fxLock,
      @NonNull AppCompatTextView fxName, @NonNull LinearLayout fxNameLayout,
      @NonNull AppCompatImageView fxNext, @NonNull AppCompatImageView fxPrevious,
      @NonNull ActivityMainIncludeLoopSyncPitchLeftBinding placeHolder) {
    this.rootView = rootView;
    this.FxBoardView = FxBoardView;
    this.fxLock = fxLock;
    this.fxName = fxName;
    this.fxNameLayout = fxNameLayout;
    this.fxNext = fxNext;
    this.fxPrevious = fxPrevious;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFxLayoutLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFxLayoutLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching is done separately so that
    // bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main_fx_layout_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFxLayoutLeftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // FxBoardView is the first id checked, so it is the one reported when the layout holds none
      // of these views.
      id = R.id.FxBoardView;
      FxBoardView FxBoardView = ViewBindings.findChildViewById(rootView, id);
      if (FxBoardView == null) {
        break missingId;
      }

      id = R.id.fx_lock;
      AppCompatImageView fxLock = ViewBindings.findChildViewById(rootView, id);
      if (fxLock == null) {
        break missingId;
      }

      id = R.id.fx_name;
      AppCompatTextView fxName = ViewBindings.findChildViewById(rootView, id);
      if (fxName == null) {
        break missingId;
      }

      id = R.id.fx_name_layout;
      LinearLayout fxNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fxNameLayout == null) {
        break missingId;
      }

      id = R.id.fx_next;
      AppCompatImageView fxNext = ViewBindings.findChildViewById(rootView, id);
      if (fxNext == null) {
        break missingId;
      }

      id = R.id.fx_previous;
      AppCompatImageView fxPrevious = ViewBindings.findChildViewById(rootView, id);
      if (fxPrevious == null) {
        break missingId;
      }

      id = R.id.place_holder;
      // The include is found as a plain View and wrapped in its own binding before this one is
      // built, so any exception from the nested bind propagates out of this bind.
      View placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }
      ActivityMainIncludeLoopSyncPitchLeftBinding binding_placeHolder = ActivityMainIncludeLoopSyncPitchLeftBinding.bind(placeHolder);

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new ActivityMainFxLayoutLeftBinding((LinearLayout) rootView, FxBoardView, fxLock,
          fxName, fxNameLayout, fxNext, fxPrevious, binding_placeHolder);
    }
    // This is reached only through break, so id still holds the first id that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

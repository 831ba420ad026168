/*
 * Binds the views of the activity_main_fx_layout_right layout: a FxBoardView, a name row with
 * lock, previous and next images, and an included layout held as a nested
 * ActivityMainIncludeLoopSyncPitchRightBinding. inflate creates the tree and hands its root to
 * bind. bind resolves the seven ids in turn and builds the binding only when none is missing.
 * Every field is final and set once through the private constructor.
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

public final class ActivityMainFxLayoutRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field has the same name as its class. In expressions inside this class the name resolves
   * to the field, while in type positions it still names the class.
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
   * The nested binding wraps the included layout, so that layout's children are reached through it
   * and not through fields here.
   */
  @NonNull
  public final ActivityMainIncludeLoopSyncPitchRightBinding placeHolder;

  private ActivityMainFxLayoutRightBinding(@NonNull LinearLayout rootView,
      @NonNull FxBoardView FxBoardView, @NonNull AppCompatImageView fxLock,
      @NonNull AppCompatTextView fxName, @NonNull LinearLayout fxNameLayout,
      @NonNull AppCompatImageView fxNext, @NonNull AppCompatImageView fxPrevious,
      @NonNull ActivityMainIncludeLoopSyncPitchRightBinding placeHolder) {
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
  public static ActivityMainFxLayoutRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFxLayoutRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to create layout params for the root. Attaching
    // separately keeps bind working on the layout's own root, because inflating with attachToRoot
    // true would return the parent.
    View root = inflater.inflate(R.layout.activity_main_fx_layout_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFxLayoutRightBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups go in this fixed order, so if several views are absent the error names only the
      // earliest, starting with FxBoardView.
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
      // The include is fetched as a plain View and then passed to the nested binding's bind, so an
      // exception thrown there leaves this method before any binding is built.
      View placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }
      ActivityMainIncludeLoopSyncPitchRightBinding binding_placeHolder = ActivityMainIncludeLoopSyncPitchRightBinding.bind(placeHolder);

      // Building the binding needs the layout's root to be a LinearLayout; a different root fails
      // this cast after all lookups have succeeded.
      return new ActivityMainFxLayoutRightBinding((LinearLayout) rootView, FxBoardView, fxLock,
          fxName, fxNameLayout, fxNext, fxPrevious, binding_placeHolder);
    }
    // The message uses the resource name of the id that broke out, so a missing fx_lock yields a
    // text ending in id/fx_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_main_middle_layout, whose LinearLayout root holds four included sub-layouts and
 * exposes nothing else. bind resolves the bottom, button, middle and middle-top includes in that
 * order and calls each part's own bind as soon as it is found. As a result, a missing child inside
 * an include fails before later includes are even looked up. Only after all four succeed does the
 * private constructor store them. The object then holds just those final references.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class ActivityMainMiddleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its getRoot is the very view found under R.id.activity_main_middle_layout_bottom, because
   * ActivityMainMiddleLayoutBottomBinding.bind keeps the view it is given as its root.
   */
  @NonNull
  public final ActivityMainMiddleLayoutBottomBinding activityMainMiddleLayoutBottom;

  @NonNull
  public final ActivityMainMiddleLayoutButtonBinding activityMainMiddleLayoutButton;

  @NonNull
  public final ActivityMainMiddleLayoutMiddleBinding activityMainMiddleLayoutMiddle;

  @NonNull
  public final ActivityMainMiddleLayoutMiddleTopBinding activityMainMiddleLayoutMiddleTop;

  /**
   * Private, so a binding exists only when bind found and bound all four includes.
   */
  private ActivityMainMiddleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityMainMiddleLayoutBottomBinding activityMainMiddleLayoutBottom,
      @NonNull ActivityMainMiddleLayoutButtonBinding activityMainMiddleLayoutButton,
      @NonNull ActivityMainMiddleLayoutMiddleBinding activityMainMiddleLayoutMiddle,
      @NonNull ActivityMainMiddleLayoutMiddleTopBinding activityMainMiddleLayoutMiddleTop) {
    this.rootView = rootView;
    this.activityMainMiddleLayoutBottom = activityMainMiddleLayoutBottom;
    this.activityMainMiddleLayoutButton = activityMainMiddleLayoutButton;
    this.activityMainMiddleLayoutMiddle = activityMainMiddleLayoutMiddle;
    this.activityMainMiddleLayoutMiddleTop = activityMainMiddleLayoutMiddleTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attachToRoot false makes the inflater return this
    // layout's root, as bind requires.
    View root = inflater.inflate(R.layout.activity_main_middle_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMiddleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds the include that was absent.
    // Failures inside an include are thrown by that include's bind instead and never reach this
    // block's exit.
    missingId: {
      id = R.id.activity_main_middle_layout_bottom;
      // Only children of rootView and their subtrees are searched, so the include's id must sit
      // below the root.
      View activityMainMiddleLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityMainMiddleLayoutBottom == null) {
        break missingId;
      }
      // ActivityMainMiddleLayoutBottomBinding.bind casts the found view to ConstraintLayout and
      // then requires arrow_left below it, so a wrong root type or a missing arrow_left surfaces
      // from this line.
      ActivityMainMiddleLayoutBottomBinding binding_activityMainMiddleLayoutBottom = ActivityMainMiddleLayoutBottomBinding.bind(activityMainMiddleLayoutBottom);

      id = R.id.activity_main_middle_layout_button;
      View activityMainMiddleLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (activityMainMiddleLayoutButton == null) {
        break missingId;
      }
      // ActivityMainMiddleLayoutButtonBinding.bind needs this view to be a LinearLayout holding an
      // equalizer, and throws from here otherwise.
      ActivityMainMiddleLayoutButtonBinding binding_activityMainMiddleLayoutButton = ActivityMainMiddleLayoutButtonBinding.bind(activityMainMiddleLayoutButton);

      id = R.id.activity_main_middle_layout_middle;
      View activityMainMiddleLayoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (activityMainMiddleLayoutMiddle == null) {
        break missingId;
      }
      ActivityMainMiddleLayoutMiddleBinding binding_activityMainMiddleLayoutMiddle = ActivityMainMiddleLayoutMiddleBinding.bind(activityMainMiddleLayoutMiddle);

      id = R.id.activity_main_middle_layout_middle_top;
      View activityMainMiddleLayoutMiddleTop = ViewBindings.findChildViewById(rootView, id);
      if (activityMainMiddleLayoutMiddleTop == null) {
        break missingId;
      }
      ActivityMainMiddleLayoutMiddleTopBinding binding_activityMainMiddleLayoutMiddleTop = ActivityMainMiddleLayoutMiddleTopBinding.bind(activityMainMiddleLayoutMiddleTop);

      // The outer root must be a LinearLayout for this cast, checked only after all four includes
      // are bound.
      return new ActivityMainMiddleLayoutBinding((LinearLayout) rootView,
          binding_activityMainMiddleLayoutBottom, binding_activityMainMiddleLayoutButton,
          binding_activityMainMiddleLayoutMiddle, binding_activityMainMiddleLayoutMiddleTop);
    }
    // This names the missing include itself, for example
    // "com.lanrovel.djmashup:id/activity_main_middle_layout_button".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_ymg layout, whose FrameLayout root contains five sub-layouts, each found by
 * id and wrapped in its own binding type. bind finds each sub-layout's root view in turn and hands
 * it to that type's bind, so one call yields a tree of holders. The outer holder exposes the
 * nested bindings as fields. mainContainer refers to the root itself instead of to a searched
 * child. A sub-layout root that cannot be found makes bind throw with that id's resource name.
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

public final class ActivityYmgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The five fields from here through eqLayout hold binding objects rather than raw views. Callers
   * reach views inside a section through the section's binding, for example
   * activityMainLayoutLeft's own fields.
   */
  @NonNull
  public final ActivityMainLayoutLeftBinding activityMainLayoutLeft;

  @NonNull
  public final ActivityMainLayoutRightBinding activityMainLayoutRight;

  @NonNull
  public final ActivityMainMiddleLayoutBinding activityMainMiddleLayout;

  @NonNull
  public final ActivityMainTopLayoutBinding activityMainTopLayout;

  @NonNull
  public final ActivityMainEqLayoutBinding eqLayout;

  /**
   * The same object that getRoot returns, offered under its layout id as well.
   */
  @NonNull
  public final FrameLayout mainContainer;

  private ActivityYmgBinding(@NonNull FrameLayout rootView,
      @NonNull ActivityMainLayoutLeftBinding activityMainLayoutLeft,
      @NonNull ActivityMainLayoutRightBinding activityMainLayoutRight,
      @NonNull ActivityMainMiddleLayoutBinding activityMainMiddleLayout,
      @NonNull ActivityMainTopLayoutBinding activityMainTopLayout,
      @NonNull ActivityMainEqLayoutBinding eqLayout, @NonNull FrameLayout mainContainer) {
    this.rootView = rootView;
    this.activityMainLayoutLeft = activityMainLayoutLeft;
    this.activityMainLayoutRight = activityMainLayoutRight;
    this.activityMainMiddleLayout = activityMainMiddleLayout;
    this.activityMainTopLayout = activityMainTopLayout;
    this.eqLayout = eqLayout;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYmgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYmgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only to derive LayoutParams. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_ymg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYmgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step first checks that the included section's root exists, then binds it. If the left
    // and right sections exist but the middle one does not, id is R.id.activity_main_middle_layout
    // at the break, and the top and eq sections are never looked up.
    missingId: {
      id = R.id.activity_main_layout_left;
      View activityMainLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLayoutLeft == null) {
        break missingId;
      }
      // The nested bind runs before the next section is looked up, so sections are bound one at a
      // time in the same order as the lookups.
      ActivityMainLayoutLeftBinding binding_activityMainLayoutLeft = ActivityMainLayoutLeftBinding.bind(activityMainLayoutLeft);

      id = R.id.activity_main_layout_right;
      View activityMainLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLayoutRight == null) {
        break missingId;
      }
      ActivityMainLayoutRightBinding binding_activityMainLayoutRight = ActivityMainLayoutRightBinding.bind(activityMainLayoutRight);

      id = R.id.activity_main_middle_layout;
      View activityMainMiddleLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainMiddleLayout == null) {
        break missingId;
      }
      ActivityMainMiddleLayoutBinding binding_activityMainMiddleLayout = ActivityMainMiddleLayoutBinding.bind(activityMainMiddleLayout);

      id = R.id.activity_main_top_layout;
      View activityMainTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainTopLayout == null) {
        break missingId;
      }
      ActivityMainTopLayoutBinding binding_activityMainTopLayout = ActivityMainTopLayoutBinding.bind(activityMainTopLayout);

      id = R.id.eq_layout;
      View eqLayout = ViewBindings.findChildViewById(rootView, id);
      if (eqLayout == null) {
        break missingId;
      }
      ActivityMainEqLayoutBinding binding_eqLayout = ActivityMainEqLayoutBinding.bind(eqLayout);

      // No lookup is made for mainContainer: the root view itself is used, because the lookup only
      // searches beneath rootView.
      FrameLayout mainContainer = (FrameLayout) rootView;

      // rootView is passed twice, once as the root and once as mainContainer, so both fields point
      // to one FrameLayout.
      return new ActivityYmgBinding((FrameLayout) rootView, binding_activityMainLayoutLeft,
          binding_activityMainLayoutRight, binding_activityMainMiddleLayout,
          binding_activityMainTopLayout, binding_eqLayout, mainContainer);
    }
    // Reached only by a break, so id names the first of the five sections in lookup order whose
    // root view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

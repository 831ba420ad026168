/*
 * Holds typed references to the views of the activity_main_eq_layout_child layout, so callers
 * reach them without repeated lookups. The two inflate methods build the view tree from that
 * layout and pass its root to bind. bind finds each required child by id and wraps the ten
 * included item layouts in their own ActivityMainEqItemBinding. It creates the instance through
 * the private constructor only when every view is found. bind can also be called on a tree
 * inflated elsewhere, and since every field is final the binding reflects the tree as it stood
 * when bound.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class ActivityMainEqLayoutChildBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, the one method the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayout eqEffectLayout;

  @NonNull
  public final AppCompatTextView eqEffectName;

  @NonNull
  public final LinearLayout eqItemLayout;

  @NonNull
  public final AppCompatImageView eqSwitch;

  /**
   * Each itemN is a nested binding over an included layout rather than a raw view, so that
   * layout's children are reached through the item field instead of through this class.
   */
  @NonNull
  public final ActivityMainEqItemBinding item1;

  @NonNull
  public final ActivityMainEqItemBinding item10;

  @NonNull
  public final ActivityMainEqItemBinding item2;

  @NonNull
  public final ActivityMainEqItemBinding item3;

  @NonNull
  public final ActivityMainEqItemBinding item4;

  @NonNull
  public final ActivityMainEqItemBinding item5;

  @NonNull
  public final ActivityMainEqItemBinding item6;

  @NonNull
  public final ActivityMainEqItemBinding item7;

  @NonNull
  public final ActivityMainEqItemBinding item8;

  @NonNull
  public final ActivityMainEqItemBinding item9;

  @NonNull
  public final ImageView reset;

  /**
   * The parameters put item10 right after item1, and bind passes binding_item10 seventh to match.
   * All ten share one type, so swapping two of these arguments would still compile and attach the
   * wrong item to a field.
   */
  private ActivityMainEqLayoutChildBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView back, @NonNull LinearLayout eqEffectLayout,
      @NonNull AppCompatTextView eqEffectName, @NonNull LinearLayout eqItemLayout,
      @NonNull AppCompatImageView eqSwitch, @NonNull ActivityMainEqItemBinding item1,
      @NonNull ActivityMainEqItemBinding item10, @NonNull ActivityMainEqItemBinding item2,
      @NonNull ActivityMainEqItemBinding item3, @NonNull ActivityMainEqItemBinding item4,
      @NonNull ActivityMainEqItemBinding item5, @NonNull ActivityMainEqItemBinding item6,
      @NonNull ActivityMainEqItemBinding item7, @NonNull ActivityMainEqItemBinding item8,
      @NonNull ActivityMainEqItemBinding item9, @NonNull ImageView reset) {
    this.rootView = rootView;
    this.back = back;
    this.eqEffectLayout = eqEffectLayout;
    this.eqEffectName = eqEffectName;
    this.eqItemLayout = eqItemLayout;
    this.eqSwitch = eqSwitch;
    this.item1 = item1;
    this.item10 = item10;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainEqLayoutChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to turn them into layout params,
    // and the view is not attached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainEqLayoutChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply matching layout
    // params. The root is then added by hand, because attaching during inflate would make it
    // return the parent instead of the layout's own root. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main_eq_layout_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainEqLayoutChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Checks run in a fixed order and stop at the first null, so when several ids are missing only
    // the earliest in this sequence is reported, with back first and reset last.
    missingId: {
      id = R.id.back;
      // findChildViewById searches rootView's descendants, and assigning the result to a typed
      // local needs the view at that id to be of that class; a view of a different class fails
      // here with a ClassCastException.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.eq_effect_layout;
      LinearLayout eqEffectLayout = ViewBindings.findChildViewById(rootView, id);
      if (eqEffectLayout == null) {
        break missingId;
      }

      id = R.id.eq_effect_name;
      AppCompatTextView eqEffectName = ViewBindings.findChildViewById(rootView, id);
      if (eqEffectName == null) {
        break missingId;
      }

      id = R.id.eq_item_layout;
      LinearLayout eqItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (eqItemLayout == null) {
        break missingId;
      }

      id = R.id.eq_switch;
      AppCompatImageView eqSwitch = ViewBindings.findChildViewById(rootView, id);
      if (eqSwitch == null) {
        break missingId;
      }

      id = R.id.item_1;
      // Included layouts are looked up as plain View, because only the nested binding built from
      // them is kept.
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      ActivityMainEqItemBinding binding_item1 = ActivityMainEqItemBinding.bind(item1);

      // item_10 is checked right after item_1, so a missing item_10 is reported ahead of a missing
      // item_2.
      id = R.id.item_10;
      View item10 = ViewBindings.findChildViewById(rootView, id);
      if (item10 == null) {
        break missingId;
      }
      ActivityMainEqItemBinding binding_item10 = ActivityMainEqItemBinding.bind(item10);

      id = R.id.item_2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ActivityMainEqItemBinding binding_item2 = ActivityMainEqItemBinding.bind(item2);

      id = R.id.item_3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      ActivityMainEqItemBinding binding_item3 = ActivityMainEqItemBinding.bind(item3);

      id = R.id.item_4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      ActivityMainEqItemBinding binding_item4 = ActivityMainEqItemBinding.bind(item4);

      id = R.id.item_5;
      View item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }
      ActivityMainEqItemBinding binding_item5 = ActivityMainEqItemBinding.bind(item5);

      id = R.id.item_6;
      View item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }
      ActivityMainEqItemBinding binding_item6 = ActivityMainEqItemBinding.bind(item6);

      id = R.id.item_7;
      View item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }
      ActivityMainEqItemBinding binding_item7 = ActivityMainEqItemBinding.bind(item7);

      id = R.id.item_8;
      View item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }
      ActivityMainEqItemBinding binding_item8 = ActivityMainEqItemBinding.bind(item8);

      id = R.id.item_9;
      View item9 = ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }
      ActivityMainEqItemBinding binding_item9 = ActivityMainEqItemBinding.bind(item9);

      id = R.id.reset;
      ImageView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups succeeded, and the cast needs the layout's
      // root to be a LinearLayout.
      return new ActivityMainEqLayoutChildBinding((LinearLayout) rootView, back, eqEffectLayout,
          eqEffectName, eqItemLayout, eqSwitch, binding_item1, binding_item10, binding_item2,
          binding_item3, binding_item4, binding_item5, binding_item6, binding_item7, binding_item8,
          binding_item9, reset);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing reset
    // view gives a message ending in id/reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

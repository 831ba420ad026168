/*
 * Groups eight cue rows from the activity_main_cues_layout layout under a LinearLayout root. Each
 * row is exposed as an ActivityMainCuesItemBinding. bind first finds each row's container by its
 * cues_N id and then binds that container as the row's own root. Because each row binds against
 * its own subtree, the delete, name and time ids repeated in every row never collide. An instance
 * exists only when all eight rows and their inner views were found.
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

public final class ActivityMainCuesLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * cues1 through cues8 are row bindings in the order of their cues_1 to cues_8 ids. Each row's
   * views are reached through its field, not through the root.
   */
  @NonNull
  public final ActivityMainCuesItemBinding cues1;

  @NonNull
  public final ActivityMainCuesItemBinding cues2;

  @NonNull
  public final ActivityMainCuesItemBinding cues3;

  @NonNull
  public final ActivityMainCuesItemBinding cues4;

  @NonNull
  public final ActivityMainCuesItemBinding cues5;

  @NonNull
  public final ActivityMainCuesItemBinding cues6;

  @NonNull
  public final ActivityMainCuesItemBinding cues7;

  @NonNull
  public final ActivityMainCuesItemBinding cues8;

  /**
   * Private, so only bind supplies the eight row bindings, each already fully checked.
   */
  private ActivityMainCuesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityMainCuesItemBinding cues1, @NonNull ActivityMainCuesItemBinding cues2,
      @NonNull ActivityMainCuesItemBinding cues3, @NonNull ActivityMainCuesItemBinding cues4,
      @NonNull ActivityMainCuesItemBinding cues5, @NonNull ActivityMainCuesItemBinding cues6,
      @NonNull ActivityMainCuesItemBinding cues7, @NonNull ActivityMainCuesItemBinding cues8) {
    this.rootView = rootView;
    this.cues1 = cues1;
    this.cues2 = cues2;
    this.cues3 = cues3;
    this.cues4 = cues4;
    this.cues5 = cues5;
    this.cues6 = cues6;
    this.cues7 = cues7;
    this.cues8 = cues8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCuesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only shapes the layout params during inflation. Attaching happens via addView when
   * requested, which needs a non-null parent.
   */
  @NonNull
  public static ActivityMainCuesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_cues_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks cues_1 to cues_8 in order. For each row, a missing container breaks out with its cues_N
   * id, and a present one is handed to the row binding's bind. That inner bind throws on its own
   * if the row lacks delete, name or time, before later rows are checked. For example, if cues_3
   * is missing, rows 1 and 2 are bound, and the exception reports cues_3.
   */
  @NonNull
  public static ActivityMainCuesLayoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.cues_1;
      // The container is taken as a plain View because its children are resolved by the row
      // binding, not here.
      View cues1 = ViewBindings.findChildViewById(rootView, id);
      if (cues1 == null) {
        break missingId;
      }
      // Binding on the row container rather than on this root keeps the lookup of delete, name and
      // time inside the first row.
      ActivityMainCuesItemBinding binding_cues1 = ActivityMainCuesItemBinding.bind(cues1);

      id = R.id.cues_2;
      View cues2 = ViewBindings.findChildViewById(rootView, id);
      if (cues2 == null) {
        break missingId;
      }
      ActivityMainCuesItemBinding binding_cues2 = ActivityMainCuesItemBinding.bind(cues2);

      id = R.id.cues_3;
      View cues3 = ViewBindings.findChildViewById(rootView, id);
      if (cues3 == null) {
        break missingId;
      }
      ActivityMainCuesItemBinding binding_cues3 = ActivityMainCuesItemBinding.bind(cues3);

      id = R.id.cues_4;
      View cues4 = ViewBindings.findChildViewById(rootView, id);
      if (cues4 == null) {
        break missingId;
      }
      ActivityMainCuesItemBinding binding_cues4 = ActivityMainCuesItemBinding.bind(cues4);

      id = R.id.cues_5;
      View cues5 = ViewBindings.findChildViewById(rootView, id);
      if (cues5 == null) {
        break missingId;
      }
      ActivityMainCuesItemBinding binding_cues5 = ActivityMainCuesItemBinding.bind(cues5);

      id = R.id.cues_6;
      View cues6 = ViewBindings.findChildViewById(rootView, id);
      if (cues6 == null) {
        break missingId;
      }
      ActivityMainCuesItemBinding binding_cues6 = ActivityMainCuesItemBinding.bind(cues6);

      id = R.id.cues_7;
      View cues7 = ViewBindings.findChildViewById(rootView, id);
      if (cues7 == null) {
        break missingId;
      }
      ActivityMainCuesItemBinding binding_cues7 = ActivityMainCuesItemBinding.bind(cues7);

      id = R.id.cues_8;
      View cues8 = ViewBindings.findChildViewById(rootView, id);
      if (cues8 == null) {
        break missingId;
      }
      ActivityMainCuesItemBinding binding_cues8 = ActivityMainCuesItemBinding.bind(cues8);

      return new ActivityMainCuesLayoutBinding((LinearLayout) rootView, binding_cues1, binding_cues2,
          binding_cues3, binding_cues4, binding_cues5, binding_cues6, binding_cues7, binding_cues8);
    }
    // Turns the id of the first missing row container into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

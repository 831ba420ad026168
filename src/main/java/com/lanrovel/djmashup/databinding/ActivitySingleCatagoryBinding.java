/*
 * Gives typed, direct access to the views of the activity_single_catagory layout, so callers do
 * not have to look each one up themselves. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds seven required child views by id and then either builds the holder or
 * throws an exception that names the first id it could not find. Every field is final and is
 * assigned once, in the private constructor.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class ActivitySingleCatagoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rclv;

  /**
   * Private, so instances come only from bind, which calls this only after each of the seven
   * lookups has returned a non-null view.
   */
  private ActivitySingleCatagoryBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout appbar,
      @NonNull ImageView back, @NonNull RelativeLayout backLay, @NonNull ImageView empty,
      @NonNull TextView name, @NonNull RecyclerView rclv) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appbar = appbar;
    this.back = back;
    this.backLay = backLay;
    this.empty = empty;
    this.name = name;
    this.rclv = rclv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleCatagoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container for the root's XML layout_* attributes, so the inflated
    // root gets no LayoutParams derived from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleCatagoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attach to false lets the inflater build LayoutParams that suit
    // parent without adding the view. The view is added below only on request, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_single_catagory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleCatagoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so when a break leaves this block it still holds the id that
    // failed. Lookups run in field order: if appbar is present but back is missing, the message
    // names back even if empty and rclv are missing too.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backLay;
      RelativeLayout backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.empty;
      ImageView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rclv;
      RecyclerView rclv = ViewBindings.findChildViewById(rootView, id);
      if (rclv == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here instead of the missing-view exception.
      return new ActivitySingleCatagoryBinding((RelativeLayout) rootView, adViewContainer, appbar,
          back, backLay, empty, name, rclv);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

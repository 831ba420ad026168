/*
 * Gives typed access to the views of the activity_drum_pad layout, including twelve ImageViews
 * named drum1 to drum12 and the layouts around them. Both inflate overloads create the tree and
 * pass its root to bind, which finds every required child by id. bind then either returns a
 * binding or throws, naming the first missing view. Unlike the other public fields, container is
 * not looked up but is the root itself, so it and getRoot() refer to one object.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

/**
 * Holds only final view references fixed at construction; bind is the only path that creates an
 * instance.
 */
public final class ActivityDrumPadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final LinearLayout btmlay;

  /**
   * The same RelativeLayout as rootView, made public, so changes to this view, such as its
   * visibility, apply to the root returned by getRoot() as well.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView drum1;

  @NonNull
  public final ImageView drum10;

  @NonNull
  public final ImageView drum11;

  @NonNull
  public final ImageView drum12;

  @NonNull
  public final ImageView drum2;

  @NonNull
  public final ImageView drum3;

  @NonNull
  public final ImageView drum4;

  @NonNull
  public final ImageView drum5;

  @NonNull
  public final ImageView drum6;

  @NonNull
  public final ImageView drum7;

  @NonNull
  public final ImageView drum8;

  @NonNull
  public final ImageView drum9;

  @NonNull
  public final LinearLayout eightLay;

  @NonNull
  public final ImageView record;

  @NonNull
  public final RelativeLayout secondLay;

  @NonNull
  public final RelativeLayout sixLay;

  /**
   * Stores the references unchecked; rootView and container receive the same object from bind.
   */
  private ActivityDrumPadBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appbar,
      @NonNull ImageView back, @NonNull RelativeLayout backLay, @NonNull LinearLayout btmlay,
      @NonNull RelativeLayout container, @NonNull ImageView drum1, @NonNull ImageView drum10,
      @NonNull ImageView drum11, @NonNull ImageView drum12, @NonNull ImageView drum2,
      @NonNull ImageView drum3, @NonNull ImageView drum4, @NonNull ImageView drum5,
      @NonNull ImageView drum6, @NonNull ImageView drum7, @NonNull ImageView drum8,
      @NonNull ImageView drum9, @NonNull LinearLayout eightLay, @NonNull ImageView record,
      @NonNull RelativeLayout secondLay, @NonNull RelativeLayout sixLay) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.backLay = backLay;
    this.btmlay = btmlay;
    this.container = container;
    this.drum1 = drum1;
    this.drum10 = drum10;
    this.drum11 = drum11;
    this.drum12 = drum12;
    this.drum2 = drum2;
    this.drum3 = drum3;
    this.drum4 = drum4;
    this.drum5 = drum5;
    this.drum6 = drum6;
    this.drum7 = drum7;
    this.drum8 = drum8;
    this.drum9 = drum9;
    this.eightLay = eightLay;
    this.record = record;
    this.secondLay = secondLay;
    this.sixLay = sixLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrumPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrumPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout's root, not parent. parent, if
    // given, only supplies layout params, and a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_drum_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrumPadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it naming the first missing view.
    // Lookups stop there, so later missing views go unreported.
    missingId: {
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

      id = R.id.btmlay;
      LinearLayout btmlay = ViewBindings.findChildViewById(rootView, id);
      if (btmlay == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below rootView and would never match the
      // root, so the root is used directly as container. This cast runs before any drum lookup, so
      // a root that is not a RelativeLayout fails with ClassCastException even when drum views are
      // missing.
      RelativeLayout container = (RelativeLayout) rootView;

      // Drums are checked as drum1, drum10, drum11, drum12, then drum2 to drum9, not in numeric
      // order. If drum2 and drum10 were both missing, the error would name drum10 because it comes
      // first.
      id = R.id.drum1;
      ImageView drum1 = ViewBindings.findChildViewById(rootView, id);
      if (drum1 == null) {
        break missingId;
      }

      id = R.id.drum10;
      ImageView drum10 = ViewBindings.findChildViewById(rootView, id);
      if (drum10 == null) {
        break missingId;
      }

      id = R.id.drum11;
      ImageView drum11 = ViewBindings.findChildViewById(rootView, id);
      if (drum11 == null) {
        break missingId;
      }

      id = R.id.drum12;
      ImageView drum12 = ViewBindings.findChildViewById(rootView, id);
      if (drum12 == null) {
        break missingId;
      }

      id = R.id.drum2;
      ImageView drum2 = ViewBindings.findChildViewById(rootView, id);
      if (drum2 == null) {
        break missingId;
      }

      id = R.id.drum3;
      ImageView drum3 = ViewBindings.findChildViewById(rootView, id);
      if (drum3 == null) {
        break missingId;
      }

      id = R.id.drum4;
      ImageView drum4 = ViewBindings.findChildViewById(rootView, id);
      if (drum4 == null) {
        break missingId;
      }

      id = R.id.drum5;
      ImageView drum5 = ViewBindings.findChildViewById(rootView, id);
      if (drum5 == null) {
        break missingId;
      }

      id = R.id.drum6;
      ImageView drum6 = ViewBindings.findChildViewById(rootView, id);
      if (drum6 == null) {
        break missingId;
      }

      id = R.id.drum7;
      ImageView drum7 = ViewBindings.findChildViewById(rootView, id);
      if (drum7 == null) {
        break missingId;
      }

      id = R.id.drum8;
      ImageView drum8 = ViewBindings.findChildViewById(rootView, id);
      if (drum8 == null) {
        break missingId;
      }

      id = R.id.drum9;
      ImageView drum9 = ViewBindings.findChildViewById(rootView, id);
      if (drum9 == null) {
        break missingId;
      }

      id = R.id.eightLay;
      LinearLayout eightLay = ViewBindings.findChildViewById(rootView, id);
      if (eightLay == null) {
        break missingId;
      }

      id = R.id.record;
      ImageView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.secondLay;
      RelativeLayout secondLay = ViewBindings.findChildViewById(rootView, id);
      if (secondLay == null) {
        break missingId;
      }

      id = R.id.sixLay;
      RelativeLayout sixLay = ViewBindings.findChildViewById(rootView, id);
      if (sixLay == null) {
        break missingId;
      }

      // Reached only when every view was found. rootView is passed both as the private root and,
      // through container, as a public field.
      return new ActivityDrumPadBinding((RelativeLayout) rootView, appbar, back, backLay, btmlay,
          container, drum1, drum10, drum11, drum12, drum2, drum3, drum4, drum5, drum6, drum7, drum8,
          drum9, eightLay, record, secondLay, sixLay);
    }
    // The message uses the full resource name of the id left by the break. The exception is not
    // caught here, so it reaches whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_creation_list layout, among them a RecyclerView,
 * a TextView and an ImageView. Both inflate overloads funnel into bind, which finds each required
 * child by id and returns a binding only if all are present. Otherwise it throws, naming the first
 * one missing.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

/**
 * Holds only final references, set once by the private constructor, which only bind calls, after
 * all lookups succeed.
 */
public final class ActivityCreationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final RecyclerView creationRclv;

  @NonNull
  public final TextView creationText;

  @NonNull
  public final ImageView nodata;

  private ActivityCreationListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull ImageView back, @NonNull RelativeLayout backLay,
      @NonNull RelativeLayout bannerAd, @NonNull RecyclerView creationRclv,
      @NonNull TextView creationText, @NonNull ImageView nodata) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.backLay = backLay;
    this.bannerAd = bannerAd;
    this.creationRclv = creationRclv;
    this.creationText = creationText;
    this.nodata = nodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the layout's own root rather than parent; parent
    // only supplies layout params. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_creation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view in this order.
    // For example, with both creationRclv and nodata absent, only creationRclv is reported.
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

      id = R.id.bannerAd;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.creationRclv;
      // bind only finds the RecyclerView and sets no adapter or layout manager, so the caller must
      // do that before any items can show.
      RecyclerView creationRclv = ViewBindings.findChildViewById(rootView, id);
      if (creationRclv == null) {
        break missingId;
      }

      id = R.id.creationText;
      TextView creationText = ViewBindings.findChildViewById(rootView, id);
      if (creationText == null) {
        break missingId;
      }

      id = R.id.nodata;
      ImageView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityCreationListBinding((RelativeLayout) rootView, appbar, back, backLay,
          bannerAd, creationRclv, creationText, nodata);
    }
    // getResourceName turns the numeric id left by the break into its full package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

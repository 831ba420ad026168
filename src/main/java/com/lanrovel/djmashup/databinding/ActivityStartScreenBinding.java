/*
 * Holds typed references to ten required views in the activity_start_screen layout: ad hosts,
 * image buttons, a logo and a text view under a RelativeLayout root. Both inflate overloads end in
 * bind, which resolves the views in a fixed order and builds the holder only when every one is
 * present. A missing view stops the search at that point and becomes a NullPointerException naming
 * its resource id. The holder is immutable once built.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class ActivityStartScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final RelativeLayout centerLay;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final ImageView privacy;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout shareLay;

  @NonNull
  public final ImageView start;

  @NonNull
  public final ImageView startLogo;

  @NonNull
  public final TextView text;

  /**
   * Private so that every instance comes through bind. Parameter order matches the lookup order in
   * bind and the field order above, which keeps the final constructor call aligned with the
   * fields.
   */
  private ActivityStartScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull RelativeLayout centerLay,
      @NonNull FrameLayout flNativeAds, @NonNull ImageView privacy, @NonNull ImageView rate,
      @NonNull ImageView share, @NonNull LinearLayout shareLay, @NonNull ImageView start,
      @NonNull ImageView startLogo, @NonNull TextView text) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.centerLay = centerLay;
    this.flNativeAds = flNativeAds;
    this.privacy = privacy;
    this.rate = rate;
    this.share = share;
    this.shareLay = shareLay;
    this.start = start;
    this.startLogo = startLogo;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach. The root then gets no LayoutParams
    // derived from its XML layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call so that attaching happens only through the explicit
    // addView below. That path throws if parent is null.
    View root = inflater.inflate(R.layout.activity_start_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run bannerAd, centerLay, flNativeAds, privacy, rate, share, shareLay, start,
    // startLogo, text. For example, if the first five are found but share is absent, control
    // breaks with id equal to R.id.share and the later four are never searched.
    missingId: {
      id = R.id.bannerAd;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.centerLay;
      RelativeLayout centerLay = ViewBindings.findChildViewById(rootView, id);
      if (centerLay == null) {
        break missingId;
      }

      id = R.id.flNativeAds;
      FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.privacy;
      ImageView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rate;
      ImageView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareLay;
      LinearLayout shareLay = ViewBindings.findChildViewById(rootView, id);
      if (shareLay == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.startLogo;
      ImageView startLogo = ViewBindings.findChildViewById(rootView, id);
      if (startLogo == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root itself must be a RelativeLayout or
      // this cast throws.
      return new ActivityStartScreenBinding((RelativeLayout) rootView, bannerAd, centerLay,
          flNativeAds, privacy, rate, share, shareLay, start, startLogo, text);
    }
    // Converts the failing numeric id to its package:type/entry name so the exception identifies
    // the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

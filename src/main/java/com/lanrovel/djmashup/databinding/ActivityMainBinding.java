/*
 * Holds typed references to the views of the activity_main layout, including a nested binding for
 * the small native ad area. inflate builds the layout and passes its root to bind, while bind can
 * also be called on an existing root. bind checks twelve child ids in a fixed order and throws on
 * the first one missing. Because of that, every field is non-null in any instance. The ad area is
 * exposed as its own binding object, not as a raw view, so callers reach its inner views through
 * that object.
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

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout and returned by getRoot.
   */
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
  public final LinearLayout beatMusic;

  @NonNull
  public final LinearLayout bt;

  @NonNull
  public final LinearLayout creation;

  @NonNull
  public final LinearLayout cutter;

  @NonNull
  public final LinearLayout djmixer;

  @NonNull
  public final LinearLayout drum;

  @NonNull
  public final LinearLayout ringtone;

  /**
   * Nested binding for the small_native_ad subtree. It is built from the found child view, not
   * from this layout's root.
   */
  @NonNull
  public final AdsLayoutSmallNativeBinding smallNativeAd;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appbar,
      @NonNull ImageView back, @NonNull RelativeLayout backLay, @NonNull RelativeLayout bannerAd,
      @NonNull LinearLayout beatMusic, @NonNull LinearLayout bt, @NonNull LinearLayout creation,
      @NonNull LinearLayout cutter, @NonNull LinearLayout djmixer, @NonNull LinearLayout drum,
      @NonNull LinearLayout ringtone, @NonNull AdsLayoutSmallNativeBinding smallNativeAd) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.backLay = backLay;
    this.bannerAd = bannerAd;
    this.beatMusic = beatMusic;
    this.bt = bt;
    this.creation = creation;
    this.cutter = cutter;
    this.djmixer = djmixer;
    this.drum = drum;
    this.ringtone = ringtone;
    this.smallNativeAd = smallNativeAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so root-element layout params are not applied.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve layout params during inflation. Attaching is done
   * separately with addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks appbar, back, backLay, bannerAd, beat_music, bt, creation, cutter, djmixer, drum,
   * ringtone and small_native_ad in that order. The first null stops the search, and its id is the
   * one reported. The root must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block so its id can be reported.
    int id;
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

      id = R.id.beat_music;
      LinearLayout beatMusic = ViewBindings.findChildViewById(rootView, id);
      if (beatMusic == null) {
        break missingId;
      }

      id = R.id.bt;
      LinearLayout bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.creation;
      LinearLayout creation = ViewBindings.findChildViewById(rootView, id);
      if (creation == null) {
        break missingId;
      }

      id = R.id.cutter;
      LinearLayout cutter = ViewBindings.findChildViewById(rootView, id);
      if (cutter == null) {
        break missingId;
      }

      id = R.id.djmixer;
      LinearLayout djmixer = ViewBindings.findChildViewById(rootView, id);
      if (djmixer == null) {
        break missingId;
      }

      id = R.id.drum;
      LinearLayout drum = ViewBindings.findChildViewById(rootView, id);
      if (drum == null) {
        break missingId;
      }

      id = R.id.ringtone;
      LinearLayout ringtone = ViewBindings.findChildViewById(rootView, id);
      if (ringtone == null) {
        break missingId;
      }

      // small_native_ad is fetched as a plain View because only its presence is checked here. Its
      // contents are handled by the nested binding.
      id = R.id.small_native_ad;
      View smallNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (smallNativeAd == null) {
        break missingId;
      }
      // The found view becomes the root passed to AdsLayoutSmallNativeBinding.bind. The resulting
      // binding, not the raw view, is what gets stored.
      AdsLayoutSmallNativeBinding binding_smallNativeAd = AdsLayoutSmallNativeBinding.bind(smallNativeAd);

      return new ActivityMainBinding((RelativeLayout) rootView, appbar, back, backLay, bannerAd,
          beatMusic, bt, creation, cutter, djmixer, drum, ringtone, binding_smallNativeAd);
    }
    // Maps the id left by the failed step to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

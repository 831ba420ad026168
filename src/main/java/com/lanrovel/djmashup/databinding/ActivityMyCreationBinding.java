/*
 * Binds the my creation screen from R.layout.activity_my_creation, combining plain views with a
 * nested binding. bind looks up ten child views by id, then finds the view under small_native_ad
 * and passes it to AdsLayoutSmallNativeBinding.bind. It stores the nested binding object rather
 * than the raw view. Both inflate overloads end in bind, so every entry point applies the same
 * checks and the same failure message.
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

/** ActivityMyCreationBinding */
public final class ActivityMyCreationBinding implements ViewBinding {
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

  /**
   * djMixer, drumPad, myMusic and ringtone are all ImageViews, so bind cannot tell them apart by
   * type. An id mixed up in the layout would bind without error to the wrong field.
   */
  @NonNull
  public final ImageView djMixer;

  @NonNull
  public final ImageView drumPad;

  @NonNull
  public final LinearLayout firstlay;

  @NonNull
  public final ImageView myMusic;

  @NonNull
  public final ImageView ringtone;

  @NonNull
  public final LinearLayout secondlay;

  /**
   * This field holds a binding object, not a View, so the views under small_native_ad are reached
   * through that binding's members.
   */
  @NonNull
  public final AdsLayoutSmallNativeBinding smallNativeAd;

  private ActivityMyCreationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull ImageView back, @NonNull RelativeLayout backLay,
      @NonNull RelativeLayout bannerAd, @NonNull ImageView djMixer, @NonNull ImageView drumPad,
      @NonNull LinearLayout firstlay, @NonNull ImageView myMusic, @NonNull ImageView ringtone,
      @NonNull LinearLayout secondlay, @NonNull AdsLayoutSmallNativeBinding smallNativeAd) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.backLay = backLay;
    this.bannerAd = bannerAd;
    this.djMixer = djMixer;
    this.drumPad = drumPad;
    this.firstlay = firstlay;
    this.myMusic = myMusic;
    this.ringtone = ringtone;
    this.secondlay = secondlay;
    this.smallNativeAd = smallNativeAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root equal to the layout's RelativeLayout root, which the final
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_my_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ten direct lookups come first and small_native_ad is checked last. A layout missing both
    // dj_mixer and small_native_ad therefore reports dj_mixer.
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

      id = R.id.dj_mixer;
      ImageView djMixer = ViewBindings.findChildViewById(rootView, id);
      if (djMixer == null) {
        break missingId;
      }

      id = R.id.drum_pad;
      ImageView drumPad = ViewBindings.findChildViewById(rootView, id);
      if (drumPad == null) {
        break missingId;
      }

      id = R.id.firstlay;
      LinearLayout firstlay = ViewBindings.findChildViewById(rootView, id);
      if (firstlay == null) {
        break missingId;
      }

      id = R.id.my_music;
      ImageView myMusic = ViewBindings.findChildViewById(rootView, id);
      if (myMusic == null) {
        break missingId;
      }

      id = R.id.ringtone;
      ImageView ringtone = ViewBindings.findChildViewById(rootView, id);
      if (ringtone == null) {
        break missingId;
      }

      id = R.id.secondlay;
      LinearLayout secondlay = ViewBindings.findChildViewById(rootView, id);
      if (secondlay == null) {
        break missingId;
      }

      id = R.id.small_native_ad;
      // This is held as a plain View because only the nested bind call below uses it.
      View smallNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (smallNativeAd == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind never receives null from here. Its
      // result replaces the raw view in the constructor call.
      AdsLayoutSmallNativeBinding binding_smallNativeAd = AdsLayoutSmallNativeBinding.bind(smallNativeAd);

      // Argument order must match the constructor, where binding_smallNativeAd comes last.
      return new ActivityMyCreationBinding((RelativeLayout) rootView, appbar, back, backLay,
          bannerAd, djMixer, drumPad, firstlay, myMusic, ringtone, secondlay, binding_smallNativeAd);
    }
    // id still names the lookup that failed. After a break at small_native_ad, the message ends in
    // :id/small_native_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

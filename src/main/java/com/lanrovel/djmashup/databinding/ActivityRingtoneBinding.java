/*
 * Inflates or wraps the activity_ringtone layout and keeps typed, final references to its eleven
 * required child views together with the RelativeLayout root. Both inflate overloads funnel into
 * bind, which checks each id in a fixed order and only then calls the private constructor, so a
 * returned binding never holds a null field. bind also accepts a view inflated elsewhere, as long
 * as it carries every id.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class ActivityRingtoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView play;

  @NonNull
  public final SeekBar playSeekbar;

  @NonNull
  public final RelativeLayout seekbarLay;

  @NonNull
  public final ImageView set;

  @NonNull
  public final ImageView share;

  /**
   * Only bind calls this, after every argument was checked for null.
   */
  private ActivityRingtoneBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appbar,
      @NonNull ImageView back, @NonNull RelativeLayout backLay, @NonNull FrameLayout flNativeAds,
      @NonNull ImageView img, @NonNull TextView name, @NonNull ImageView play,
      @NonNull SeekBar playSeekbar, @NonNull RelativeLayout seekbarLay, @NonNull ImageView set,
      @NonNull ImageView share) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.backLay = backLay;
    this.flNativeAds = flNativeAds;
    this.img = img;
    this.name = name;
    this.play = play;
    this.playSeekbar = playSeekbar;
    this.seekbarLay = seekbarLay;
    this.set = set;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout passed to bind; the narrowed return type spares callers a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root element are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent, when given, only supplies layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingtoneBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run from appbar to share; if both back and img are absent, the message names back
    // because it is checked second and the block exits there.
    missingId: {
      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      // A view found under this id but not of type ImageView makes the assignment throw
      // ClassCastException rather than leading to the missing-view message.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backLay;
      RelativeLayout backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.flNativeAds;
      FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playSeekbar;
      SeekBar playSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (playSeekbar == null) {
        break missingId;
      }

      id = R.id.seekbarLay;
      RelativeLayout seekbarLay = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLay == null) {
        break missingId;
      }

      id = R.id.set;
      ImageView set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; the cast throws otherwise.
      return new ActivityRingtoneBinding((RelativeLayout) rootView, appbar, back, backLay,
          flNativeAds, img, name, play, playSeekbar, seekbarLay, set, share);
    }
    // getResourceName turns the numeric id back into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

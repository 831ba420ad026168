/*
 * Binds the music cutter list screen, inflated from R.layout.activity_music_cutter_list, to six
 * typed fields: three RelativeLayouts, an ImageView, a RecyclerView and a TextView. Both inflate
 * overloads end in bind. bind resolves each id in field order and either constructs the binding or
 * throws an exception naming the first missing id.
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
 * ActivityMusicCutterListBinding
 */
public final class ActivityMusicCutterListBinding implements ViewBinding {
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
   * bind only checks that this view exists and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rclv;

  @NonNull
  public final TextView text;

  private ActivityMusicCutterListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull ImageView back, @NonNull RelativeLayout backLay,
      @NonNull RelativeLayout bannerAd, @NonNull RecyclerView rclv, @NonNull TextView text) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.backLay = backLay;
    this.bannerAd = bannerAd;
    this.rclv = rclv;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicCutterListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_* attributes on the layout's root element are ignored. The
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicCutterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params can be built. Attaching happens separately
    // below, so that root stays the RelativeLayout that bind expects.
    View root = inflater.inflate(R.layout.activity_music_cutter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicCutterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null from any lookup ends the block early, so later ids are never searched. If rclv and
    // text are both missing, only rclv is named.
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

      id = R.id.rclv;
      RecyclerView rclv = ViewBindings.findChildViewById(rootView, id);
      if (rclv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout throws ClassCastException if bind is given a view
      // of another type, even one that contains all six ids.
      return new ActivityMusicCutterListBinding((RelativeLayout) rootView, appbar, back, backLay,
          bannerAd, rclv, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

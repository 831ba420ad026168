/*
 * Binds the ymg_dj layout to typed fields. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up eight required children by id and builds the
 * binding, or throws naming the first id it could not find. Callers use getRoot for the whole tree
 * and the public fields for the individual buttons and containers.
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

public final class YmgDjBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the given root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCues;

  @NonNull
  public final ImageView btnFx;

  @NonNull
  public final LinearLayout layoutLoops;

  @NonNull
  public final LinearLayout layoutModes;

  @NonNull
  public final LinearLayout layoutMusicWaves;

  @NonNull
  public final LinearLayout layoutTrackBtn;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView playA;

  /**
   * Private, so every instance comes from bind, after all eight lookups have returned non-null
   * views.
   */
  private YmgDjBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCues,
      @NonNull ImageView btnFx, @NonNull LinearLayout layoutLoops,
      @NonNull LinearLayout layoutModes, @NonNull LinearLayout layoutMusicWaves,
      @NonNull LinearLayout layoutTrackBtn, @NonNull LinearLayout linearLayout,
      @NonNull ImageView playA) {
    this.rootView = rootView;
    this.btnCues = btnCues;
    this.btnFx = btnFx;
    this.layoutLoops = layoutLoops;
    this.layoutModes = layoutModes;
    this.layoutMusicWaves = layoutMusicWaves;
    this.layoutTrackBtn = layoutTrackBtn;
    this.linearLayout = linearLayout;
    this.playA = playA;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmgDjBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML get no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmgDjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so inflate returns the layout's own root, not the parent; the parent is
    // still passed so matching layout params are created.
    View root = inflater.inflate(R.layout.ymg_dj, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmgDjBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in a fixed order, so only the first missing id is reported; for example, if
    // layoutModes is absent, id still holds R.id.layoutModes at the break.
    missingId: {
      id = R.id.btnCues;
      ImageView btnCues = ViewBindings.findChildViewById(rootView, id);
      if (btnCues == null) {
        break missingId;
      }

      id = R.id.btnFx;
      ImageView btnFx = ViewBindings.findChildViewById(rootView, id);
      if (btnFx == null) {
        break missingId;
      }

      id = R.id.layoutLoops;
      LinearLayout layoutLoops = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoops == null) {
        break missingId;
      }

      id = R.id.layoutModes;
      LinearLayout layoutModes = ViewBindings.findChildViewById(rootView, id);
      if (layoutModes == null) {
        break missingId;
      }

      id = R.id.layoutMusicWaves;
      LinearLayout layoutMusicWaves = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicWaves == null) {
        break missingId;
      }

      id = R.id.layoutTrackBtn;
      LinearLayout layoutTrackBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrackBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.playA;
      ImageView playA = ViewBindings.findChildViewById(rootView, id);
      if (playA == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new YmgDjBinding((RelativeLayout) rootView, btnCues, btnFx, layoutLoops, layoutModes,
          layoutMusicWaves, layoutTrackBtn, linearLayout, playA);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

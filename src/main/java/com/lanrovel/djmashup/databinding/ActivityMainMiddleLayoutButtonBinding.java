/*
 * Binds activity_main_middle_layout_button, a LinearLayout root whose one required child is the
 * AppCompatImageView equalizer. Either inflate overload leads to bind. The same bind runs when
 * ActivityMainMiddleLayoutBinding.bind finds this layout as an include, so an absent equalizer
 * fails there too.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class ActivityMainMiddleLayoutButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView equalizer;

  private ActivityMainMiddleLayoutButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView equalizer) {
    this.rootView = rootView;
    this.equalizer = equalizer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMiddleLayoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMiddleLayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; attachToRoot false returns this layout's own root for
    // bind.
    View root = inflater.inflate(R.layout.activity_main_middle_layout_button, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMiddleLayoutButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.equalizer;
      // The search covers rootView's descendants only. A view under this id that is not an
      // AppCompatImageView throws ClassCastException instead of breaking out.
      AppCompatImageView equalizer = ViewBindings.findChildViewById(rootView, id);
      if (equalizer == null) {
        break missingId;
      }

      // The root, or the include view passed in from the middle layout, must be a LinearLayout for
      // this cast.
      return new ActivityMainMiddleLayoutButtonBinding((LinearLayout) rootView, equalizer);
    }
    // For example this gives "com.lanrovel.djmashup:id/equalizer", thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the small native ad layout in a typed holder. inflate builds the view tree, attaches it
 * only when asked, and passes the root to bind. bind finds the one ad container by id and throws
 * when it is absent, so a returned holder never has a null container.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

/**
 * Binds ads_layout_small_native, a LinearLayout root holding the FrameLayout the small native ad
 * goes into.
 */
public final class AdsLayoutSmallNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout AdmobSmallNative;

  private AdsLayoutSmallNativeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout AdmobSmallNative) {
    this.rootView = rootView;
    this.AdmobSmallNative = AdmobSmallNative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsLayoutSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so layout params from the XML apply. Attaching is done by hand
    // afterwards, so bind gets the layout's own root rather than the parent. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ads_layout_small_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsLayoutSmallNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Admob_Small_Native;
      FrameLayout AdmobSmallNative = ViewBindings.findChildViewById(rootView, id);
      if (AdmobSmallNative == null) {
        break missingId;
      }

      return new AdsLayoutSmallNativeBinding((LinearLayout) rootView, AdmobSmallNative);
    }
    // Reached only through the break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

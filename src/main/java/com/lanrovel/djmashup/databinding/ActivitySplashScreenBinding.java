/*
 * Wraps the activity_splash_screen layout, giving typed access to three required ImageViews inside
 * its RelativeLayout root. Callers either inflate the layout fresh or pass an existing root to
 * bind. bind checks splashGif, then splashLogo, then splashText, and stops at the first one it
 * cannot find.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView splashGif;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final ImageView splashText;

  /**
   * Reachable only from bind, which guarantees that all three image views are non-null before
   * calling it.
   */
  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView splashGif, @NonNull ImageView splashLogo, @NonNull ImageView splashText) {
    this.rootView = rootView;
    this.splashGif = splashGif;
    this.splashLogo = splashLogo;
    this.splashText = splashText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation. Adding the view is left to the
    // attachToParent check, which needs parent to be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the constructor and falls into the throw below, with id
    // still holding whichever of the three lookups returned null.
    missingId: {
      id = R.id.splashGif;
      ImageView splashGif = ViewBindings.findChildViewById(rootView, id);
      if (splashGif == null) {
        break missingId;
      }

      id = R.id.splashLogo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.splashText;
      ImageView splashText = ViewBindings.findChildViewById(rootView, id);
      if (splashText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The cast fails with ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivitySplashScreenBinding((RelativeLayout) rootView, splashGif, splashLogo,
          splashText);
    }
    // For example, if splashGif exists but splashLogo does not, id is R.id.splashLogo and its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

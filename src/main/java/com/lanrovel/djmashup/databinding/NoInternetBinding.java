/*
 * Gives typed access to the views of the no_internet layout. inflate creates the tree and bind
 * resolves the exit and refresh cards, the image and the nointernet container by id below a
 * FrameLayout root. If one is absent, bind throws naming it. Otherwise callers hold direct
 * references to wire the two card actions.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class NoInternetBinding implements ViewBinding {
  /**
   * A FrameLayout, unlike the RelativeLayout roots of the other bindings; bind's final cast
   * depends on this.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView exit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout nointernet;

  @NonNull
  public final CardView refresh;

  private NoInternetBinding(@NonNull FrameLayout rootView, @NonNull CardView exit,
      @NonNull ImageView img, @NonNull LinearLayout nointernet, @NonNull CardView refresh) {
    this.rootView = rootView;
    this.exit = exit;
    this.img = img;
    this.nointernet = nointernet;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params during inflation. The view is attached by addView when
   * attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.exit;
      // Each CardView result is cast on assignment, so a view with this id of another type throws
      // ClassCastException.
      CardView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.nointernet;
      LinearLayout nointernet = ViewBindings.findChildViewById(rootView, id);
      if (nointernet == null) {
        break missingId;
      }

      id = R.id.refresh;
      CardView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // All four children exist when this is reached. The cast fails if the root is not a
      // FrameLayout.
      return new NoInternetBinding((FrameLayout) rootView, exit, img, nointernet, refresh);
    }
    // For example, a missing refresh card leaves id as R.id.refresh, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

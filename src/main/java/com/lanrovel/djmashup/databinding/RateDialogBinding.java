/*
 * Gives typed access to the twelve child views of the rate_dialog layout, held with its
 * RelativeLayout root in final fields. Callers get an instance from inflate, which inflates the
 * layout and hands the root to bind, or they call bind directly on a view already inflated. bind
 * resolves every child by ID and builds the instance only when all twelve are present. Otherwise
 * it throws with the first missing one, so no half-filled binding escapes.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final LinearLayout btmLay;

  @NonNull
  public final ImageView five;

  @NonNull
  public final ImageView four;

  @NonNull
  public final ImageView later;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView one;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ImageView three;

  @NonNull
  public final ImageView two;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null.
   */
  private RateDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
      @NonNull LinearLayout btmLay, @NonNull ImageView five, @NonNull ImageView four,
      @NonNull ImageView later, @NonNull ImageView logo, @NonNull ImageView one,
      @NonNull TextView rateText, @NonNull ImageView submit, @NonNull TextView text2,
      @NonNull ImageView three, @NonNull ImageView two) {
    this.rootView = rootView;
    this.bg = bg;
    this.btmLay = btmLay;
    this.five = five;
    this.four = four;
    this.later = later;
    this.logo = logo;
    this.one = one;
    this.rateText = rateText;
    this.submit = submit;
    this.text2 = text2;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root gets no layout params from a container and is
   * left unattached.
   */
  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the dialog root rather than parent.
    // Attaching is done by addView instead, which throws NullPointerException if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups run in alphabetical field order, so with both logo and two absent the message names
    // logo, the first one reached. id always holds the ID of the last lookup tried when the block
    // is left.
    missingId: {
      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btmLay;
      LinearLayout btmLay = ViewBindings.findChildViewById(rootView, id);
      if (btmLay == null) {
        break missingId;
      }

      id = R.id.five;
      ImageView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      ImageView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.later;
      ImageView later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.one;
      ImageView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.rateText;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.submit;
      ImageView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.three;
      ImageView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      ImageView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // The unchecked cast needs the layout root to be a RelativeLayout. Any other root type gives
      // ClassCastException rather than the missing-view error.
      return new RateDialogBinding((RelativeLayout) rootView, bg, btmLay, five, four, later, logo,
          one, rateText, submit, text2, three, two);
    }
    // Only reached by break. getResourceName turns the int ID into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_exit_screen layout so callers need no
 * repeated id lookups. Callers get an instance through inflate, which builds the layout and hands
 * its root to bind, or call bind directly on a root that is already inflated. bind resolves all
 * eleven child ids in a fixed order and either returns a fully populated object or throws. Every
 * public field is therefore non-null once an instance exists, and the object keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class ActivityExitScreenBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout. getRoot returns it as the top of the bound
   * hierarchy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final ImageView five;

  @NonNull
  public final ImageView four;

  @NonNull
  public final ImageView later;

  @NonNull
  public final ImageView one;

  @NonNull
  public final RelativeLayout rateLay;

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
   * Private, so bind is the only way to build an instance. Every argument has already been found
   * and null-checked by the time it arrives here.
   */
  private ActivityExitScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView exit,
      @NonNull ImageView five, @NonNull ImageView four, @NonNull ImageView later,
      @NonNull ImageView one, @NonNull RelativeLayout rateLay, @NonNull TextView rateText,
      @NonNull ImageView submit, @NonNull TextView text2, @NonNull ImageView three,
      @NonNull ImageView two) {
    this.rootView = rootView;
    this.exit = exit;
    this.five = five;
    this.four = four;
    this.later = later;
    this.one = one;
    this.rateLay = rateLay;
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
   * Passes no parent, so layout params declared on the root element are not applied, and the view
   * is left detached for the caller to place.
   */
  @NonNull
  public static ActivityExitScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params suited to that parent. The hard-coded
   * false keeps the inflater from attaching the view; attaching happens below only when asked.
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityExitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exit_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up exit, five, four, later, one, rateLay, rateText, submit, text2, three and two in that
   * order and stops at the first one not found. For example, if rateText is absent, id is left at
   * R.id.rateText, the block is exited, and the exception names that resource. The root must
   * itself be a RelativeLayout, or the cast in the constructor call fails with ClassCastException.
   */
  @NonNull
  public static ActivityExitScreenBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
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

      id = R.id.one;
      ImageView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.rateLay;
      RelativeLayout rateLay = ViewBindings.findChildViewById(rootView, id);
      if (rateLay == null) {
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

      return new ActivityExitScreenBinding((RelativeLayout) rootView, exit, five, four, later, one,
          rateLay, rateText, submit, text2, three, two);
    }
    // Turns the numeric id left by the failed step into its resource name, so the message
    // identifies the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

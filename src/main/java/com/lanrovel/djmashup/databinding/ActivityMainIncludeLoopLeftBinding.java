/*
 * Binds the eight child views of the activity_main_include_loop_left layout under a
 * ConstraintLayout root: two plain views, two image views with their text labels, and a third
 * image with its label. inflate builds that tree and passes the root to bind. bind resolves each
 * id in a fixed order and calls the private constructor only when all eight are found. All fields
 * are final, so a binding reflects the views present at bind time.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class ActivityMainIncludeLoopLeftBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout, and getRoot returns that type, so callers need no cast
   * to use it as one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line1 and line2 are held as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView loopIn;

  @NonNull
  public final TextView loopInText;

  @NonNull
  public final ImageView loopOut;

  @NonNull
  public final TextView loopOutText;

  @NonNull
  public final AppCompatImageView reLoop;

  @NonNull
  public final TextView reLoopText;

  /**
   * Each argument is stored as is, and bind passes them in this same order, so reordering
   * parameters here means changing that call too.
   */
  private ActivityMainIncludeLoopLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line1, @NonNull View line2, @NonNull ImageView loopIn,
      @NonNull TextView loopInText, @NonNull ImageView loopOut, @NonNull TextView loopOutText,
      @NonNull AppCompatImageView reLoop, @NonNull TextView reLoopText) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.loopIn = loopIn;
    this.loopInText = loopInText;
    this.loopOut = loopOut;
    this.loopOutText = loopOutText;
    this.reLoop = reLoop;
    this.reLoopText = reLoopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainIncludeLoopLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainIncludeLoopLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, inflation uses it only to build layout params, and the root is attached
    // afterward. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_include_loop_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainIncludeLoopLeftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Checks go from line_1 through reLoop_text and stop at the first null, so with several ids
      // missing only line_1, if among them, is reported.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.loop_in;
      // Assigning to ImageView needs the view found at loop_in to be an ImageView or a subclass;
      // another class throws ClassCastException here instead of reaching the missing-id error.
      ImageView loopIn = ViewBindings.findChildViewById(rootView, id);
      if (loopIn == null) {
        break missingId;
      }

      id = R.id.loop_in_text;
      TextView loopInText = ViewBindings.findChildViewById(rootView, id);
      if (loopInText == null) {
        break missingId;
      }

      id = R.id.loop_out;
      ImageView loopOut = ViewBindings.findChildViewById(rootView, id);
      if (loopOut == null) {
        break missingId;
      }

      id = R.id.loop_out_text;
      TextView loopOutText = ViewBindings.findChildViewById(rootView, id);
      if (loopOutText == null) {
        break missingId;
      }

      id = R.id.reLoop;
      AppCompatImageView reLoop = ViewBindings.findChildViewById(rootView, id);
      if (reLoop == null) {
        break missingId;
      }

      id = R.id.reLoop_text;
      TextView reLoopText = ViewBindings.findChildViewById(rootView, id);
      if (reLoopText == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed, and the cast needs the layout's root
      // to be a ConstraintLayout.
      return new ActivityMainIncludeLoopLeftBinding((ConstraintLayout) rootView, line1, line2,
          loopIn, loopInText, loopOut, loopOutText, reLoop, reLoopText);
    }
    // id holds the first id that came back null, and its resource name, such as one ending in
    // id/reLoop, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

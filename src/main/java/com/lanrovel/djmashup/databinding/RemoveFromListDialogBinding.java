/*
 * Wraps the remove_from_list_dialog layout, exposing its RelativeLayout root plus five children
 * found by ID: the btnLay and mainbg containers, the name text and the cancle and reove images.
 * inflate builds the view tree and defers to bind, which either returns a fully populated instance
 * or throws on the first absent child.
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

public final class RemoveFromListDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLay;

  @NonNull
  public final ImageView cancle;

  @NonNull
  public final RelativeLayout mainbg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView reove;

  private RemoveFromListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLay, @NonNull ImageView cancle, @NonNull RelativeLayout mainbg,
      @NonNull TextView name, @NonNull ImageView reove) {
    // Fields are final and set once here, so a binding always points at the same views for its
    // lifetime.
    this.rootView = rootView;
    this.btnLay = btnLay;
    this.cancle = cancle;
    this.mainbg = mainbg;
    this.name = name;
    this.reove = reove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveFromListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveFromListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is always the dialog root. parent, when given, only
    // supplies layout params, unless attachToParent then adds the root explicitly.
    View root = inflater.inflate(R.layout.remove_from_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveFromListDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Checks run btnLay, cancle, mainbg, name, reove. If cancle and reove both lack a match, the
    // exception reports cancle, because the block is left at the first failure.
    missingId: {
      id = R.id.btnLay;
      LinearLayout btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.cancle;
      ImageView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.mainbg;
      RelativeLayout mainbg = ViewBindings.findChildViewById(rootView, id);
      if (mainbg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reove;
      ImageView reove = ViewBindings.findChildViewById(rootView, id);
      if (reove == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded, matching the @NonNull contract on
      // every public field.
      return new RemoveFromListDialogBinding((RelativeLayout) rootView, btnLay, cancle, mainbg, name,
          reove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the save_ringtone_dialog layout to typed fields under a RelativeLayout root. These are two
 * EditTexts (filename, title), a TextView type, the cancle, dropdown and ok images, and the bg,
 * firstlay, secLay and thirdLay containers. inflate creates the tree and passes its root to bind,
 * which resolves all ten children in a fixed order and only then calls the private constructor.
 * Every public field is therefore non-null once an instance exists. A layout missing any of them
 * raises a NullPointerException naming that ID.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class SaveRingtoneDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final ImageView cancle;

  @NonNull
  public final ImageView dropdown;

  @NonNull
  public final EditText filename;

  @NonNull
  public final LinearLayout firstlay;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final LinearLayout secLay;

  @NonNull
  public final LinearLayout thirdLay;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView type;

  /**
   * Takes views already checked by bind and does no validation of its own.
   */
  private SaveRingtoneDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
      @NonNull ImageView cancle, @NonNull ImageView dropdown, @NonNull EditText filename,
      @NonNull LinearLayout firstlay, @NonNull ImageView ok, @NonNull LinearLayout secLay,
      @NonNull LinearLayout thirdLay, @NonNull EditText title, @NonNull TextView type) {
    this.rootView = rootView;
    this.bg = bg;
    this.cancle = cancle;
    this.dropdown = dropdown;
    this.filename = filename;
    this.firstlay = firstlay;
    this.ok = ok;
    this.secLay = secLay;
    this.thirdLay = thirdLay;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is nothing to attach to and no parent to supply
   * layout params.
   */
  @NonNull
  public static SaveRingtoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveRingtoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. Because attaching happens
    // separately via addView, attachToParent=true needs a non-null parent.
    View root = inflater.inflate(R.layout.save_ringtone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveRingtoneDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Order is bg, cancle, dropdown, filename, firstlay, ok, secLay, thirdLay, title, type. A
    // layout missing only type still runs nine lookups before failing, and the message names type.
    missingId: {
      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cancle;
      ImageView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.dropdown;
      ImageView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.filename;
      // The lookup is typed by the assignment target. An ID that is present but on a view of
      // another class fails with ClassCastException, not the missing-view error.
      EditText filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.firstlay;
      LinearLayout firstlay = ViewBindings.findChildViewById(rootView, id);
      if (firstlay == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.secLay;
      LinearLayout secLay = ViewBindings.findChildViewById(rootView, id);
      if (secLay == null) {
        break missingId;
      }

      id = R.id.thirdLay;
      LinearLayout thirdLay = ViewBindings.findChildViewById(rootView, id);
      if (thirdLay == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout root, matching the getRoot return type.
      return new SaveRingtoneDialogBinding((RelativeLayout) rootView, bg, cancle, dropdown, filename,
          firstlay, ok, secLay, thirdLay, title, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

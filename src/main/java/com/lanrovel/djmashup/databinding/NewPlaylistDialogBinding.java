/*
 * Gives typed access to the views of the new_playlist_dialog layout. inflate creates the tree and
 * bind resolves the cancel and create images, an inner mainlay container, the name input and a
 * text label, all by id below the root. The first absent id stops bind with a NullPointerException
 * naming it. The resulting instance lets callers read the typed name and attach click handlers
 * without repeated lookups.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class NewPlaylistDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancle;

  @NonNull
  public final ImageView create;

  /**
   * Unlike the mainlay fields of the row bindings, this one is found by id below the root, so it
   * is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout mainlay;

  /**
   * An EditText, so callers can read the text entered for the playlist.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final TextView text;

  private NewPlaylistDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancle,
      @NonNull ImageView create, @NonNull RelativeLayout mainlay, @NonNull EditText name,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.create = create;
    this.mainlay = mainlay;
    this.name = name;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params. A true attachToParent adds the view with addView
   * and needs a non-null parent.
   */
  @NonNull
  public static NewPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_playlist_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPlaylistDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by resource name.
    int id;
    // Five lookups in order: cancle, create, mainlay, name, text. The first null one is the only
    // one reported.
    missingId: {
      id = R.id.cancle;
      ImageView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.create;
      ImageView create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.mainlay;
      RelativeLayout mainlay = ViewBindings.findChildViewById(rootView, id);
      if (mainlay == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout and is not one of the five looked-up views.
      return new NewPlaylistDialogBinding((RelativeLayout) rootView, cancle, create, mainlay, name,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

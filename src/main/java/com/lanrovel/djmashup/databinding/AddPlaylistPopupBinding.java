/*
 * Binds the add_playlist_popup layout, which has two required TextViews, add and remove, inside a
 * RelativeLayout root. Inflating goes through bind, which finds add first and then remove. bind
 * builds the holder only when both are present, and otherwise throws naming the missing id.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class AddPlaylistPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView remove;

  /**
   * Private, so every instance comes from bind with both text views already confirmed non-null.
   */
  private AddPlaylistPopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView add,
      @NonNull TextView remove) {
    this.rootView = rootView;
    this.add = add;
    this.remove = remove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPlaylistPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPlaylistPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes LayoutParams. Adding the view happens below and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.add_playlist_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPlaylistPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If add is found and remove is not, the break leaves id as R.id.remove, and that is the name
    // reported.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout for the cast to succeed.
      return new AddPlaylistPopupBinding((RelativeLayout) rootView, add, remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the prefix_dialog_layout layout. inflate creates the tree and
 * bind resolves the bg container, the rclv RecyclerView and the text label by id below the root.
 * The first absent one makes bind throw with its resource name. Otherwise the instance keeps the
 * three references for the dialog to fill its list and label.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class PrefixDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A separate view from rootView, found by its own id below the root.
   */
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final RecyclerView rclv;

  @NonNull
  public final TextView text;

  private PrefixDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
      @NonNull RecyclerView rclv, @NonNull TextView text) {
    this.rootView = rootView;
    this.bg = bg;
    this.rclv = rclv;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefixDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater for layout params only. If attachToParent is true, the view is
   * added by addView, so parent must be non-null.
   */
  @NonNull
  public static PrefixDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prefix_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefixDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by resource name.
    int id;
    // Lookups run in the order bg, rclv, text, and the first null one ends the block.
    missingId: {
      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.rclv;
      RecyclerView rclv = ViewBindings.findChildViewById(rootView, id);
      if (rclv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PrefixDialogLayoutBinding((RelativeLayout) rootView, bg, rclv, text);
    }
    // For example, a missing rclv leaves id as R.id.rclv, and that resource name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

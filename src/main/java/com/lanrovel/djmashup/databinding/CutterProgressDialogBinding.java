/*
 * Gives typed access to the views of the cutter_progress_dialog layout. inflate creates the tree
 * and bind resolves the bg container, the loading, percentage and remain labels and the progress
 * bar as descendants of the root. All five must exist, or bind throws naming the first absent id.
 * The instance then holds fixed references, so callers can update progress text and the bar
 * without calling findViewById again.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class CutterProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A distinct view from rootView: it is found by its own id below the root, not taken from the
   * root.
   */
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView loading;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView remain;

  private CutterProgressDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
      @NonNull TextView loading, @NonNull TextView percentage, @NonNull ProgressBar progressbar,
      @NonNull TextView remain) {
    this.rootView = rootView;
    this.bg = bg;
    this.loading = loading;
    this.percentage = percentage;
    this.progressbar = progressbar;
    this.remain = remain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutterProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater sees parent only for layout params. Attaching happens through addView when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static CutterProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cutter_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutterProgressDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by resource name.
    int id;
    // The lookup order decides which id is reported when several are absent: bg first, then
    // loading, percentage, progressbar and remain.
    missingId: {
      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // The generic lookup result is cast on assignment. A view with this id that is not a
      // ProgressBar throws ClassCastException instead of reaching the missing-view path.
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.remain;
      TextView remain = ViewBindings.findChildViewById(rootView, id);
      if (remain == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails.
      return new CutterProgressDialogBinding((RelativeLayout) rootView, bg, loading, percentage,
          progressbar, remain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

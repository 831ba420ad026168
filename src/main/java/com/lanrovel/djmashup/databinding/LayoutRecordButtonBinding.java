/*
 * Gives typed access to the views of the layout_record_button layout. inflate creates the tree and
 * bind fills three fields. The root LinearLayout serves as both getRoot and recordButtonLayout,
 * while the icon and the time label are found by id below it. If either child is absent, bind
 * throws naming that id; otherwise callers keep the instance to update the icon and recorded time
 * directly.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class LayoutRecordButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout recordButtonLayout;

  @NonNull
  public final AppCompatImageView recordIcon;

  @NonNull
  public final TextView recordTime;

  private LayoutRecordButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recordButtonLayout, @NonNull AppCompatImageView recordIcon,
      @NonNull TextView recordTime) {
    this.rootView = rootView;
    this.recordButtonLayout = recordButtonLayout;
    this.recordIcon = recordIcon;
    this.recordTime = recordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. The view is added by addView when
   * attachToParent is true, so parent must not be null in that case.
   */
  @NonNull
  public static LayoutRecordButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_record_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordButtonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by resource name.
    int id;
    missingId: {
      // This is a cast with no id, so it can never break out. id is set only just before each
      // lookup, so every break has a value to report.
      LinearLayout recordButtonLayout = (LinearLayout) rootView;

      id = R.id.record_icon;
      AppCompatImageView recordIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordIcon == null) {
        break missingId;
      }

      id = R.id.record_time;
      TextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      return new LayoutRecordButtonBinding((LinearLayout) rootView, recordButtonLayout, recordIcon,
          recordTime);
    }
    // If record_time is absent, id equals R.id.record_time here, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

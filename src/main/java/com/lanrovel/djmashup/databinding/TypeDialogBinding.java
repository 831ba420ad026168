/*
 * Binds the type_dialog layout: a LinearLayout root holding four TextViews, alarm, music,
 * notification and ringtone, exposed as final fields. inflate creates the tree and passes it to
 * bind, which resolves each TextView by ID and constructs the binding only after all four are
 * found. If one is missing, the NullPointerException message carries its resource name. A layout
 * edit that drops or renames an ID therefore fails at bind time rather than when a field is first
 * used.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class TypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarm;

  @NonNull
  public final TextView music;

  @NonNull
  public final TextView notification;

  @NonNull
  public final TextView ringtone;

  private TypeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alarm,
      @NonNull TextView music, @NonNull TextView notification, @NonNull TextView ringtone) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.music = music;
    this.notification = notification;
    this.ringtone = ringtone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return is the LinearLayout root. addView then attaches it only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups follow alarm, music, notification, ringtone. With music and ringtone both absent,
    // only music is reported.
    missingId: {
      id = R.id.alarm;
      TextView alarm = ViewBindings.findChildViewById(rootView, id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.music;
      TextView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.notification;
      TextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.ringtone;
      TextView ringtone = ViewBindings.findChildViewById(rootView, id);
      if (ringtone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot.
      return new TypeDialogBinding((LinearLayout) rootView, alarm, music, notification, ringtone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

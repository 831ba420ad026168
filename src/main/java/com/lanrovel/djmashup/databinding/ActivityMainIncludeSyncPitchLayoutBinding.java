/*
 * Binds the sync/pitch layout: a LinearLayout root with two TextView children, pitch and sync.
 * Creation goes through inflate or bind directly. bind fetches pitch, then sync, and constructs
 * the binding only when both exist. Otherwise it throws a NullPointerException naming the first
 * absent id.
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

public final class ActivityMainIncludeSyncPitchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pitch;

  @NonNull
  public final TextView sync;

  private ActivityMainIncludeSyncPitchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pitch, @NonNull TextView sync) {
    this.rootView = rootView;
    this.pitch = pitch;
    this.sync = sync;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainIncludeSyncPitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainIncludeSyncPitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation lets the parent supply layout params while the attach stays
    // under the caller's flag. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_main_include_sync_pitch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainIncludeSyncPitchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor. The code after it then reports whichever
    // id was last assigned.
    missingId: {
      id = R.id.pitch;
      TextView pitch = ViewBindings.findChildViewById(rootView, id);
      if (pitch == null) {
        break missingId;
      }

      // Reached only when pitch was found. If both are absent, pitch is the one reported.
      id = R.id.sync;
      TextView sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityMainIncludeSyncPitchLayoutBinding((LinearLayout) rootView, pitch, sync);
    }
    // Produces a name such as com.lanrovel.djmashup:id/sync for the exception text rather than the
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one row of the activity_main_cues_item layout: a delete image and two text views named
 * name and time under a FrameLayout root. It can be inflated on its own or bound onto a view that
 * already exists, as happens when a parent binding holds several copies of this row. bind either
 * finds all three children or throws, so every field of an instance is non-null.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class ActivityMainCuesItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * Private, so only bind creates instances, and only after all three lookups have passed.
   */
  private ActivityMainCuesItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView delete, @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.delete = delete;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCuesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout params. The view is attached by addView when attachToParent is
   * true, and parent must then be non-null.
   */
  @NonNull
  public static ActivityMainCuesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_cues_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only beneath the given root, so when several rows share the same ids, each bind call
   * finds the delete, name and time of its own row. For example, if name is missing, id stays
   * R.id.name and the exception reports it. The root must be a FrameLayout or the cast fails.
   */
  @NonNull
  public static ActivityMainCuesItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ActivityMainCuesItemBinding((FrameLayout) rootView, delete, name, time);
    }
    // Resolves the failed id to its resource name so the error states which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

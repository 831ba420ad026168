/*
 * Gives typed access to the views of the creation_row layout. inflate builds the view tree and
 * passes it to bind, which looks up each required child by id and stops at the first one that is
 * absent. The views found are stored in final fields of a new instance. The root RelativeLayout is
 * both getRoot's result and the mainbg field, so callers reach the duration, file name, image and
 * name container without repeated lookups.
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

public final class CreationRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView fileName;

  /**
   * Not looked up by id: bind casts the root into this field, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout mainbg;

  @NonNull
  public final ImageView musicImg;

  @NonNull
  public final LinearLayout nameLay;

  private CreationRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView duration,
      @NonNull TextView fileName, @NonNull RelativeLayout mainbg, @NonNull ImageView musicImg,
      @NonNull LinearLayout nameLay) {
    this.rootView = rootView;
    this.duration = duration;
    this.fileName = fileName;
    this.mainbg = mainbg;
    this.musicImg = musicImg;
    this.nameLay = nameLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater use that parent's layout params, but the view is never
   * attached during inflation. It is added by addView only when attachToParent is true, and in
   * that case parent must be non-null.
   */
  @NonNull
  public static CreationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.creation_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreationRowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      // The root is the mainbg view, so it is cast rather than searched among the children. A root
      // of any other type throws ClassCastException here.
      RelativeLayout mainbg = (RelativeLayout) rootView;

      id = R.id.musicImg;
      ImageView musicImg = ViewBindings.findChildViewById(rootView, id);
      if (musicImg == null) {
        break missingId;
      }

      id = R.id.nameLay;
      LinearLayout nameLay = ViewBindings.findChildViewById(rootView, id);
      if (nameLay == null) {
        break missingId;
      }

      return new CreationRowBinding((RelativeLayout) rootView, duration, fileName, mainbg, musicImg,
          nameLay);
    }
    // id still holds the lookup that returned null. For example, a layout lacking musicImg breaks
    // right after id = R.id.musicImg, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

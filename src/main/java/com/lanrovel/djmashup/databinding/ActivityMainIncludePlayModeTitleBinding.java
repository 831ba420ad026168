/*
 * Wraps the play-mode title layout, whose entire content is a single TextView root. There are no
 * children to resolve, so bind only rejects a null root and casts it, and getRoot returns that
 * TextView.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrovel.djmashup.R;

public final class ActivityMainIncludePlayModeTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ActivityMainIncludePlayModeTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainIncludePlayModeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainIncludePlayModeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_include_play_mode_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainIncludePlayModeTitleBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is only an annotation; a null root fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a TextView fails here with ClassCastException.
    return new ActivityMainIncludePlayModeTitleBinding((TextView) rootView);
  }
}

/*
 * Wraps the top section of the main screen in typed fields. inflate builds the view tree from
 * R.layout.activity_main_top_layout and hands its root to bind, which looks up one plain View and
 * two WaveView children by id and passes them with the root to the private constructor. Callers
 * then use the public final fields, which are set once and never reassigned.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;
import com.lanrovel.djmashup.WaveView;

public final class ActivityMainTopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewz;

  @NonNull
  public final WaveView waveViewLeft;

  @NonNull
  public final WaveView waveViewRight;

  private ActivityMainTopLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View viewz,
      @NonNull WaveView waveViewLeft, @NonNull WaveView waveViewRight) {
    this.rootView = rootView;
    this.viewz = viewz;
    this.waveViewLeft = waveViewLeft;
    this.waveViewRight = waveViewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the returned View is the layout's own root, which
    // bind needs. Passing parent still lets the root's layout_* attributes be turned into layout
    // params. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_main_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTopLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so on the first null the break leaves id naming
    // the missing view. For example, if viewz is found but waveView_left is absent, the exception
    // reads Missing required view with ID: <package>:id/waveView_left.
    missingId: {
      id = R.id.viewz;
      View viewz = ViewBindings.findChildViewById(rootView, id);
      if (viewz == null) {
        break missingId;
      }

      id = R.id.waveView_left;
      WaveView waveViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (waveViewLeft == null) {
        break missingId;
      }

      id = R.id.waveView_right;
      WaveView waveViewRight = ViewBindings.findChildViewById(rootView, id);
      if (waveViewRight == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMainTopLayoutBinding((ConstraintLayout) rootView, viewz, waveViewLeft,
          waveViewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

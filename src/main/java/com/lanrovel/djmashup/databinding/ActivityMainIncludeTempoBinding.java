/*
 * Binds the tempo panel: a LinearLayout root holding fx and reset text buttons, a
 * VerticalCustomSeekBar for pitch, and left and right tempo images. Callers inflate through either
 * overload or call bind on an existing root. bind resolves the five children in a fixed order and
 * constructs the binding only when every one is present. A missing child aborts with a
 * NullPointerException that names its resource id, so a binding never has null fields.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;
import com.lanrovel.djmashup.VerticalCustomSeekBar;

public final class ActivityMainIncludeTempoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnFx;

  @NonNull
  public final AppCompatTextView btnReset;

  /**
   * Declared as the app's own VerticalCustomSeekBar type. The view with id seekbar_pitch in the
   * layout must be that class, or the typed lookup in bind fails.
   */
  @NonNull
  public final VerticalCustomSeekBar seekbarPitch;

  @NonNull
  public final AppCompatImageView tempoTextLeft;

  @NonNull
  public final AppCompatImageView tempoTextRight;

  private ActivityMainIncludeTempoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnFx, @NonNull AppCompatTextView btnReset,
      @NonNull VerticalCustomSeekBar seekbarPitch, @NonNull AppCompatImageView tempoTextLeft,
      @NonNull AppCompatImageView tempoTextRight) {
    this.rootView = rootView;
    this.btnFx = btnFx;
    this.btnReset = btnReset;
    this.seekbarPitch = seekbarPitch;
    this.tempoTextLeft = tempoTextLeft;
    this.tempoTextRight = tempoTextRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainIncludeTempoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add getRoot to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainIncludeTempoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps attaching under this method's control while still using
    // the parent's layout params. attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main_include_tempo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainIncludeTempoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run btn_fx, btn_reset, seekbar_pitch, tempo_text_left, then tempo_text_right. The
    // first null breaks out with id naming that view, and later views are not checked.
    missingId: {
      id = R.id.btn_fx;
      AppCompatTextView btnFx = ViewBindings.findChildViewById(rootView, id);
      if (btnFx == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.seekbar_pitch;
      // The result is assigned to the declared VerticalCustomSeekBar type. A view of another class
      // under this id throws ClassCastException rather than being reported as missing.
      VerticalCustomSeekBar seekbarPitch = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPitch == null) {
        break missingId;
      }

      id = R.id.tempo_text_left;
      AppCompatImageView tempoTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (tempoTextLeft == null) {
        break missingId;
      }

      id = R.id.tempo_text_right;
      AppCompatImageView tempoTextRight = ViewBindings.findChildViewById(rootView, id);
      if (tempoTextRight == null) {
        break missingId;
      }

      // Reached only when all five children were found. The root must be a LinearLayout for the
      // cast.
      return new ActivityMainIncludeTempoBinding((LinearLayout) rootView, btnFx, btnReset,
          seekbarPitch, tempoTextLeft, tempoTextRight);
    }
    // Maps the id of the first missing view to a name such as com.lanrovel.djmashup:id/btn_reset,
    // which the exception message below includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

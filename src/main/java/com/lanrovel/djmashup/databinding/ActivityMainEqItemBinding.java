/*
 * Binds one item of the activity_main_eq_item layout: a VerticalCustomSeekBar3 slider plus two
 * text views, equalizerItemText and equalizerItemValue, under a LinearLayout root. inflate creates
 * the layout and defers to bind, which finds the three children in order and throws if any is
 * missing. Every field of an instance is therefore non-null.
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
import com.lanrovel.djmashup.VerticalCustomSeekBar3;

public final class ActivityMainEqItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalCustomSeekBar3 equalizerItemSeek;

  @NonNull
  public final TextView equalizerItemText;

  @NonNull
  public final TextView equalizerItemValue;

  /**
   * Private, so bind is the only caller, and it passes only views it has found.
   */
  private ActivityMainEqItemBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalCustomSeekBar3 equalizerItemSeek, @NonNull TextView equalizerItemText,
      @NonNull TextView equalizerItemValue) {
    this.rootView = rootView;
    this.equalizerItemSeek = equalizerItemSeek;
    this.equalizerItemText = equalizerItemText;
    this.equalizerItemValue = equalizerItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainEqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used for layout params only. addView attaches the view when attachToParent is true,
   * so parent must then be non-null.
   */
  @NonNull
  public static ActivityMainEqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_eq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds equalizer_item_seek, equalizer_item_text and equalizer_item_value in that order.
   * findChildViewById is generic, so each result is cast to the variable's type on assignment. A
   * view with the right id but another class, such as a plain SeekBar at equalizer_item_seek,
   * causes a ClassCastException rather than the missing-view error. The root must be a
   * LinearLayout.
   */
  @NonNull
  public static ActivityMainEqItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.equalizer_item_seek;
      VerticalCustomSeekBar3 equalizerItemSeek = ViewBindings.findChildViewById(rootView, id);
      if (equalizerItemSeek == null) {
        break missingId;
      }

      id = R.id.equalizer_item_text;
      TextView equalizerItemText = ViewBindings.findChildViewById(rootView, id);
      if (equalizerItemText == null) {
        break missingId;
      }

      id = R.id.equalizer_item_value;
      TextView equalizerItemValue = ViewBindings.findChildViewById(rootView, id);
      if (equalizerItemValue == null) {
        break missingId;
      }

      return new ActivityMainEqItemBinding((LinearLayout) rootView, equalizerItemSeek,
          equalizerItemText, equalizerItemValue);
    }
    // Names the first id that was not found, using the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

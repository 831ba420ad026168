/*
 * Gives typed access to the views of the activity_main_middle_layout_middle layout, so callers
 * reach each one without repeated lookups. Callers either inflate the layout through an inflate
 * overload, and both overloads end in bind, or pass an already inflated root straight to bind.
 * bind looks up every required child by id in a fixed order. It stops at the first absent one and
 * throws a NullPointerException naming its resource; otherwise the private constructor stores all
 * references. The root view must be a ConstraintLayout, because bind casts it before building the
 * object.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;
import com.lanrovel.djmashup.RotateStepBar2;
import com.lanrovel.djmashup.RotateStepBar3;
import com.lanrovel.djmashup.VerticalCustomSeekBar2;
import com.lanrovel.djmashup.VisualizerView;

/**
 * An instance holds one fixed set of 23 child references taken from a single inflated tree; all
 * are final, so the set cannot change after bind returns.
 */
public final class ActivityMainMiddleLayoutMiddleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was handed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addMusicLeft;

  @NonNull
  public final ImageView addMusicRight;

  @NonNull
  public final View eqLineHBottomLeft;

  @NonNull
  public final View eqLineHBottomRight;

  @NonNull
  public final View eqLineHTopLeft;

  @NonNull
  public final View eqLineHTopRight;

  @NonNull
  public final TextView eqLineTextLeft;

  @NonNull
  public final TextView eqLineTextRight;

  @NonNull
  public final View eqLineVDownLeft;

  @NonNull
  public final View eqLineVDownRight;

  @NonNull
  public final View eqLineVUpLeft;

  @NonNull
  public final View eqLineVUpRight;

  /**
   * Six RotateStepBar2 references in Left/Right pairs, followed by a single RotateStepBar3 with no
   * side suffix.
   */
  @NonNull
  public final RotateStepBar2 rotateBarBassLeft;

  @NonNull
  public final RotateStepBar2 rotateBarBassRight;

  @NonNull
  public final RotateStepBar2 rotateBarMidLeft;

  @NonNull
  public final RotateStepBar2 rotateBarMidRight;

  @NonNull
  public final RotateStepBar2 rotateBarTrebleLeft;

  @NonNull
  public final RotateStepBar2 rotateBarTrebleRight;

  @NonNull
  public final RotateStepBar3 rotateBarVolume;

  @NonNull
  public final VerticalCustomSeekBar2 seekbarSoundLeft;

  @NonNull
  public final VerticalCustomSeekBar2 seekbarSoundRight;

  @NonNull
  public final VisualizerView soundVisualizerLeft;

  @NonNull
  public final VisualizerView soundVisualizerRight;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check.
   */
  private ActivityMainMiddleLayoutMiddleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addMusicLeft, @NonNull ImageView addMusicRight,
      @NonNull View eqLineHBottomLeft, @NonNull View eqLineHBottomRight,
      @NonNull View eqLineHTopLeft, @NonNull View eqLineHTopRight,
      @NonNull TextView eqLineTextLeft, @NonNull TextView eqLineTextRight,
      @NonNull View eqLineVDownLeft, @NonNull View eqLineVDownRight, @NonNull View eqLineVUpLeft,
      @NonNull View eqLineVUpRight, @NonNull RotateStepBar2 rotateBarBassLeft,
      @NonNull RotateStepBar2 rotateBarBassRight, @NonNull RotateStepBar2 rotateBarMidLeft,
      @NonNull RotateStepBar2 rotateBarMidRight, @NonNull RotateStepBar2 rotateBarTrebleLeft,
      @NonNull RotateStepBar2 rotateBarTrebleRight, @NonNull RotateStepBar3 rotateBarVolume,
      @NonNull VerticalCustomSeekBar2 seekbarSoundLeft,
      @NonNull VerticalCustomSeekBar2 seekbarSoundRight,
      @NonNull VisualizerView soundVisualizerLeft, @NonNull VisualizerView soundVisualizerRight) {
    this.rootView = rootView;
    this.addMusicLeft = addMusicLeft;
    this.addMusicRight = addMusicRight;
    this.eqLineHBottomLeft = eqLineHBottomLeft;
    this.eqLineHBottomRight = eqLineHBottomRight;
    this.eqLineHTopLeft = eqLineHTopLeft;
    this.eqLineHTopRight = eqLineHTopRight;
    this.eqLineTextLeft = eqLineTextLeft;
    this.eqLineTextRight = eqLineTextRight;
    this.eqLineVDownLeft = eqLineVDownLeft;
    this.eqLineVDownRight = eqLineVDownRight;
    this.eqLineVUpLeft = eqLineVUpLeft;
    this.eqLineVUpRight = eqLineVUpRight;
    this.rotateBarBassLeft = rotateBarBassLeft;
    this.rotateBarBassRight = rotateBarBassRight;
    this.rotateBarMidLeft = rotateBarMidLeft;
    this.rotateBarMidRight = rotateBarMidRight;
    this.rotateBarTrebleLeft = rotateBarTrebleLeft;
    this.rotateBarTrebleRight = rotateBarTrebleRight;
    this.rotateBarVolume = rotateBarVolume;
    this.seekbarSoundLeft = seekbarSoundLeft;
    this.seekbarSoundRight = seekbarSoundRight;
    this.soundVisualizerLeft = soundVisualizerLeft;
    this.soundVisualizerRight = soundVisualizerRight;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, which is safe because bind performed
   * that cast before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is not
   * attached; the caller must place it in a hierarchy.
   */
  @NonNull
  public static ActivityMainMiddleLayoutMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMiddleLayoutMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while a non-null parent still lets the inflater give the root that parent's layout params.
    View root = inflater.inflate(R.layout.activity_main_middle_layout_middle, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent therefore needs a non-null
    // parent, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, for example by an activity, as long as it comes from
   * this layout. Lookups run in field order, and only the first missing id is ever reported.
   */
  @NonNull
  public static ActivityMainMiddleLayoutMiddleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup, so on a break it still names the view that failed.
      id = R.id.add_music_left;
      // The generic result is cast to the declared type at the assignment, so a view with the
      // right id but a different class throws ClassCastException here rather than breaking out.
      ImageView addMusicLeft = ViewBindings.findChildViewById(rootView, id);
      if (addMusicLeft == null) {
        break missingId;
      }

      id = R.id.add_music_right;
      ImageView addMusicRight = ViewBindings.findChildViewById(rootView, id);
      if (addMusicRight == null) {
        break missingId;
      }

      id = R.id.eq_line_h_bottom_left;
      View eqLineHBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (eqLineHBottomLeft == null) {
        break missingId;
      }

      id = R.id.eq_line_h_bottom_right;
      View eqLineHBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (eqLineHBottomRight == null) {
        break missingId;
      }

      id = R.id.eq_line_h_top_left;
      View eqLineHTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (eqLineHTopLeft == null) {
        break missingId;
      }

      id = R.id.eq_line_h_top_right;
      View eqLineHTopRight = ViewBindings.findChildViewById(rootView, id);
      if (eqLineHTopRight == null) {
        break missingId;
      }

      id = R.id.eq_line_text_left;
      TextView eqLineTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (eqLineTextLeft == null) {
        break missingId;
      }

      id = R.id.eq_line_text_right;
      TextView eqLineTextRight = ViewBindings.findChildViewById(rootView, id);
      if (eqLineTextRight == null) {
        break missingId;
      }

      id = R.id.eq_line_v_down_left;
      View eqLineVDownLeft = ViewBindings.findChildViewById(rootView, id);
      if (eqLineVDownLeft == null) {
        break missingId;
      }

      id = R.id.eq_line_v_down_right;
      View eqLineVDownRight = ViewBindings.findChildViewById(rootView, id);
      if (eqLineVDownRight == null) {
        break missingId;
      }

      id = R.id.eq_line_v_up_left;
      View eqLineVUpLeft = ViewBindings.findChildViewById(rootView, id);
      if (eqLineVUpLeft == null) {
        break missingId;
      }

      id = R.id.eq_line_v_up_right;
      View eqLineVUpRight = ViewBindings.findChildViewById(rootView, id);
      if (eqLineVUpRight == null) {
        break missingId;
      }

      id = R.id.rotate_bar_bass_left;
      RotateStepBar2 rotateBarBassLeft = ViewBindings.findChildViewById(rootView, id);
      if (rotateBarBassLeft == null) {
        break missingId;
      }

      id = R.id.rotate_bar_bass_right;
      RotateStepBar2 rotateBarBassRight = ViewBindings.findChildViewById(rootView, id);
      if (rotateBarBassRight == null) {
        break missingId;
      }

      id = R.id.rotate_bar_mid_left;
      RotateStepBar2 rotateBarMidLeft = ViewBindings.findChildViewById(rootView, id);
      if (rotateBarMidLeft == null) {
        break missingId;
      }

      id = R.id.rotate_bar_mid_right;
      RotateStepBar2 rotateBarMidRight = ViewBindings.findChildViewById(rootView, id);
      if (rotateBarMidRight == null) {
        break missingId;
      }

      id = R.id.rotate_bar_treble_left;
      RotateStepBar2 rotateBarTrebleLeft = ViewBindings.findChildViewById(rootView, id);
      if (rotateBarTrebleLeft == null) {
        break missingId;
      }

      id = R.id.rotate_bar_treble_right;
      RotateStepBar2 rotateBarTrebleRight = ViewBindings.findChildViewById(rootView, id);
      if (rotateBarTrebleRight == null) {
        break missingId;
      }

      // The one RotateStepBar3 lookup; a view with this id of another class fails at the
      // assignment, as with every other lookup.
      id = R.id.rotate_bar_volume;
      RotateStepBar3 rotateBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (rotateBarVolume == null) {
        break missingId;
      }

      id = R.id.seekbar_sound_left;
      VerticalCustomSeekBar2 seekbarSoundLeft = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSoundLeft == null) {
        break missingId;
      }

      id = R.id.seekbar_sound_right;
      VerticalCustomSeekBar2 seekbarSoundRight = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSoundRight == null) {
        break missingId;
      }

      id = R.id.sound_visualizer_left;
      VisualizerView soundVisualizerLeft = ViewBindings.findChildViewById(rootView, id);
      if (soundVisualizerLeft == null) {
        break missingId;
      }

      id = R.id.sound_visualizer_right;
      VisualizerView soundVisualizerRight = ViewBindings.findChildViewById(rootView, id);
      if (soundVisualizerRight == null) {
        break missingId;
      }

      // Reaching this line means all 23 lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityMainMiddleLayoutMiddleBinding((ConstraintLayout) rootView, addMusicLeft,
          addMusicRight, eqLineHBottomLeft, eqLineHBottomRight, eqLineHTopLeft, eqLineHTopRight,
          eqLineTextLeft, eqLineTextRight, eqLineVDownLeft, eqLineVDownRight, eqLineVUpLeft,
          eqLineVUpRight, rotateBarBassLeft, rotateBarBassRight, rotateBarMidLeft, rotateBarMidRight,
          rotateBarTrebleLeft, rotateBarTrebleRight, rotateBarVolume, seekbarSoundLeft,
          seekbarSoundRight, soundVisualizerLeft, soundVisualizerRight);
    }
    // Every successful step overwrites id before the next lookup, so id holds the missing one. For
    // example, if add_music_right is absent, id is R.id.add_music_right and getResourceName yields
    // that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

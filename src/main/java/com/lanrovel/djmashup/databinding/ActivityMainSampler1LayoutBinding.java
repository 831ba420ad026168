/*
 * Gives typed access to the eight TextViews of the first sampler panel, one per tone slot. inflate
 * creates the view tree from the sampler1 layout and forwards it to bind. bind looks up the ids
 * sampler_1_tone to sampler_8_tone in that order, stops at the first absent one and throws with
 * its resource name. Otherwise it wraps the eight views and the root in an immutable holder.
 * ActivityMainSampler2LayoutBinding uses the same eight ids, and the lookups stay apart because
 * bind searches only beneath the root it is given.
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

public final class ActivityMainSampler1LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is final and set once in the private constructor, so a binding keeps pointing at
   * the views of the tree it was built from; if that tree is replaced, a new binding must be made
   * with bind.
   */
  @NonNull
  public final TextView sampler1Tone;

  @NonNull
  public final TextView sampler2Tone;

  @NonNull
  public final TextView sampler3Tone;

  @NonNull
  public final TextView sampler4Tone;

  @NonNull
  public final TextView sampler5Tone;

  @NonNull
  public final TextView sampler6Tone;

  @NonNull
  public final TextView sampler7Tone;

  @NonNull
  public final TextView sampler8Tone;

  private ActivityMainSampler1LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sampler1Tone, @NonNull TextView sampler2Tone,
      @NonNull TextView sampler3Tone, @NonNull TextView sampler4Tone,
      @NonNull TextView sampler5Tone, @NonNull TextView sampler6Tone,
      @NonNull TextView sampler7Tone, @NonNull TextView sampler8Tone) {
    this.rootView = rootView;
    this.sampler1Tone = sampler1Tone;
    this.sampler2Tone = sampler2Tone;
    this.sampler3Tone = sampler3Tone;
    this.sampler4Tone = sampler4Tone;
    this.sampler5Tone = sampler5Tone;
    this.sampler6Tone = sampler6Tone;
    this.sampler7Tone = sampler7Tone;
    this.sampler8Tone = sampler8Tone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSampler1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSampler1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view; the addView below does that only on request.
    View root = inflater.inflate(R.layout.activity_main_sampler1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSampler1LayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so breaking out of the labelled block on a null leaves the
    // failing id ready for the exception message.
    int id;
    missingId: {
      id = R.id.sampler_1_tone;
      TextView sampler1Tone = ViewBindings.findChildViewById(rootView, id);
      if (sampler1Tone == null) {
        break missingId;
      }

      id = R.id.sampler_2_tone;
      TextView sampler2Tone = ViewBindings.findChildViewById(rootView, id);
      if (sampler2Tone == null) {
        break missingId;
      }

      id = R.id.sampler_3_tone;
      TextView sampler3Tone = ViewBindings.findChildViewById(rootView, id);
      if (sampler3Tone == null) {
        break missingId;
      }

      id = R.id.sampler_4_tone;
      TextView sampler4Tone = ViewBindings.findChildViewById(rootView, id);
      if (sampler4Tone == null) {
        break missingId;
      }

      id = R.id.sampler_5_tone;
      TextView sampler5Tone = ViewBindings.findChildViewById(rootView, id);
      if (sampler5Tone == null) {
        break missingId;
      }

      id = R.id.sampler_6_tone;
      TextView sampler6Tone = ViewBindings.findChildViewById(rootView, id);
      if (sampler6Tone == null) {
        break missingId;
      }

      id = R.id.sampler_7_tone;
      TextView sampler7Tone = ViewBindings.findChildViewById(rootView, id);
      if (sampler7Tone == null) {
        break missingId;
      }

      id = R.id.sampler_8_tone;
      TextView sampler8Tone = ViewBindings.findChildViewById(rootView, id);
      if (sampler8Tone == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, which matches the type returned by
      // getRoot.
      return new ActivityMainSampler1LayoutBinding((LinearLayout) rootView, sampler1Tone,
          sampler2Tone, sampler3Tone, sampler4Tone, sampler5Tone, sampler6Tone, sampler7Tone,
          sampler8Tone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

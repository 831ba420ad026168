/*
 * Holds the eight tone TextViews of the second sampler panel alongside its LinearLayout root. The
 * two inflate overloads differ only in whether a parent is supplied, and both end in bind. bind
 * checks the ids sampler_1_tone through sampler_8_tone in that order and throws a
 * NullPointerException naming the first one that is absent. Its ids match those of the first
 * sampler panel, so each panel must be bound from its own root; binding from a shared ancestor
 * would pick up whichever match the search meets first.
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

public final class ActivityMainSampler2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ActivityMainSampler2LayoutBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMainSampler2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no parent to build layout params from, so the inflated root is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSampler2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_sampler2_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflation, rather than through the inflater, means bind receives the
      // inflated layout root and not the parent, which is what the root cast in bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSampler2LayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the code after the labelled block knows which required
    // view was not found.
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

      return new ActivityMainSampler2LayoutBinding((LinearLayout) rootView, sampler1Tone,
          sampler2Tone, sampler3Tone, sampler4Tone, sampler5Tone, sampler6Tone, sampler7Tone,
          sampler8Tone);
    }
    // Reached only through a break, with id still holding the lookup that failed; a successful
    // bind returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

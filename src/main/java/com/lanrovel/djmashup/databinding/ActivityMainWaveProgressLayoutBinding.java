/*
 * Gives typed access to the wave progress section of the main screen. inflate builds
 * R.layout.activity_main_wave_progress_layout and passes its root to bind, which finds two
 * TextViews, a WaveProgressView and a LinearLayout by id. All four are required: bind either
 * returns a binding holding every one of them plus the ConstraintLayout root, or throws without
 * building anything.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;
import com.lanrovel.djmashup.WaveProgressView;

public final class ActivityMainWaveProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView musicTime;

  @NonNull
  public final TextView musicTitle;

  @NonNull
  public final WaveProgressView musicWaveProgress;

  @NonNull
  public final LinearLayout waveProgressLayoutContent;

  private ActivityMainWaveProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView musicTime, @NonNull TextView musicTitle,
      @NonNull WaveProgressView musicWaveProgress,
      @NonNull LinearLayout waveProgressLayoutContent) {
    this.rootView = rootView;
    this.musicTime = musicTime;
    this.musicTitle = musicTitle;
    this.musicWaveProgress = musicWaveProgress;
    this.waveProgressLayoutContent = waveProgressLayoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainWaveProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the layout_* attributes on the root
    // element are ignored and the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainWaveProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_wave_progress_layout, parent, false);
    // addView runs after inflate so that the method can still return a binding over the layout
    // root. parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainWaveProgressLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order: music_time, music_title, music_wave_progress, then
    // wave_progress_layout_content. The break skips every later lookup, so only the first missing
    // id is reported. If both music_time and music_title are absent, the message names music_time
    // alone.
    missingId: {
      id = R.id.music_time;
      TextView musicTime = ViewBindings.findChildViewById(rootView, id);
      if (musicTime == null) {
        break missingId;
      }

      id = R.id.music_title;
      TextView musicTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicTitle == null) {
        break missingId;
      }

      id = R.id.music_wave_progress;
      WaveProgressView musicWaveProgress = ViewBindings.findChildViewById(rootView, id);
      if (musicWaveProgress == null) {
        break missingId;
      }

      id = R.id.wave_progress_layout_content;
      LinearLayout waveProgressLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (waveProgressLayoutContent == null) {
        break missingId;
      }

      return new ActivityMainWaveProgressLayoutBinding((ConstraintLayout) rootView, musicTime,
          musicTitle, musicWaveProgress, waveProgressLayoutContent);
    }
    // getResourceName turns the int id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

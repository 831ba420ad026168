/*
 * Holds typed references to every view of the music cutter screen, built from
 * R.layout.activity_music_cutter. inflate creates the tree and delegates to bind. bind looks up
 * seventeen children by id (RelativeLayouts, LinearLayouts, ImageViews, TextViews, two MarkerView
 * instances and a WaveformView) and only then calls the private constructor. Once bound, each
 * final field keeps the view found for its id for the life of the binding object.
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

import com.lanrovel.djmashup.AudioViews.MarkerView;
import com.lanrovel.djmashup.AudioViews.WaveformView;
import com.lanrovel.djmashup.R;

/** ActivityMusicCutterBinding */
public final class ActivityMusicCutterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final RelativeLayout bannerAd;

  /**
   * endmarker and startmarker share the MarkerView type, so bind cannot tell them apart. If their
   * ids were swapped in the layout, bind would still succeed, but the two fields would hold each
   * other's views.
   */
  @NonNull
  public final MarkerView endmarker;

  @NonNull
  public final TextView endtext;

  @NonNull
  public final ImageView ffwd;

  @NonNull
  public final LinearLayout layendtxt;

  @NonNull
  public final LinearLayout laystarttxt;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView rew;

  @NonNull
  public final ImageView save;

  @NonNull
  public final MarkerView startmarker;

  @NonNull
  public final TextView starttext;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout waveLay;

  @NonNull
  public final WaveformView waveform;

  private ActivityMusicCutterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull ImageView back, @NonNull RelativeLayout backLay,
      @NonNull RelativeLayout bannerAd, @NonNull MarkerView endmarker, @NonNull TextView endtext,
      @NonNull ImageView ffwd, @NonNull LinearLayout layendtxt, @NonNull LinearLayout laystarttxt,
      @NonNull ImageView play, @NonNull ImageView rew, @NonNull ImageView save,
      @NonNull MarkerView startmarker, @NonNull TextView starttext, @NonNull TextView text,
      @NonNull RelativeLayout waveLay, @NonNull WaveformView waveform) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.backLay = backLay;
    this.bannerAd = bannerAd;
    this.endmarker = endmarker;
    this.endtext = endtext;
    this.ffwd = ffwd;
    this.layendtxt = layendtxt;
    this.laystarttxt = laystarttxt;
    this.play = play;
    this.rew = rew;
    this.save = save;
    this.startmarker = startmarker;
    this.starttext = starttext;
    this.text = text;
    this.waveLay = waveLay;
    this.waveform = waveform;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicCutterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicCutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned root is the RelativeLayout that bind
    // casts. With attach set, LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_music_cutter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_music_cutter tree, or at least a RelativeLayout that
   * contains all seventeen ids. Otherwise bind throws NullPointerException for the first absent
   * id, or ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityMusicCutterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every null check jump straight to the error path. The only way out of
    // the block without throwing is the return at its end.
    missingId: {
      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backLay;
      RelativeLayout backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      // If a view is found under this id but is not a MarkerView, the assignment fails with
      // ClassCastException rather than with the missing-id message.
      id = R.id.endmarker;
      MarkerView endmarker = ViewBindings.findChildViewById(rootView, id);
      if (endmarker == null) {
        break missingId;
      }

      id = R.id.endtext;
      TextView endtext = ViewBindings.findChildViewById(rootView, id);
      if (endtext == null) {
        break missingId;
      }

      id = R.id.ffwd;
      ImageView ffwd = ViewBindings.findChildViewById(rootView, id);
      if (ffwd == null) {
        break missingId;
      }

      id = R.id.layendtxt;
      LinearLayout layendtxt = ViewBindings.findChildViewById(rootView, id);
      if (layendtxt == null) {
        break missingId;
      }

      id = R.id.laystarttxt;
      LinearLayout laystarttxt = ViewBindings.findChildViewById(rootView, id);
      if (laystarttxt == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rew;
      ImageView rew = ViewBindings.findChildViewById(rootView, id);
      if (rew == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.startmarker;
      MarkerView startmarker = ViewBindings.findChildViewById(rootView, id);
      if (startmarker == null) {
        break missingId;
      }

      id = R.id.starttext;
      TextView starttext = ViewBindings.findChildViewById(rootView, id);
      if (starttext == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.waveLay;
      RelativeLayout waveLay = ViewBindings.findChildViewById(rootView, id);
      if (waveLay == null) {
        break missingId;
      }

      id = R.id.waveform;
      WaveformView waveform = ViewBindings.findChildViewById(rootView, id);
      if (waveform == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order. Adding
      // a view means changing the constructor signature and this call together.
      return new ActivityMusicCutterBinding((RelativeLayout) rootView, appbar, back, backLay,
          bannerAd, endmarker, endtext, ffwd, layendtxt, laystarttxt, play, rew, save, startmarker,
          starttext, text, waveLay, waveform);
    }
    // This is reached only through a break, when id still holds the first id whose lookup returned
    // null. For example, a layout that has the eleven ids before save but lacks save yields a
    // message ending in :id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

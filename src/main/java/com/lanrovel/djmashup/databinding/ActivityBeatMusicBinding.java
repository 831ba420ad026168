/*
 * Gives typed, non-null access to the views of the activity_beat_music layout. The two inflate
 * overloads create the view tree and hand its root to bind, which can also be called directly on a
 * tree inflated elsewhere. bind looks up every required child by id and either builds the binding
 * or throws, naming the first view it could not find. The resulting object holds only final view
 * references and the root, so it stays tied to the one tree it was built from.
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

/**
 * A binding never has a null view field, because the only constructor is private and is reached
 * solely from bind after each lookup has succeeded. Inflating the layout again yields new views
 * and needs a new binding; the old one keeps pointing at the previous tree.
 */
public final class ActivityBeatMusicBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root it receives to RelativeLayout,
   * so the layout's outermost view must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView A;

  @NonNull
  public final ImageView B;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final RelativeLayout bottomPlayer;

  @NonNull
  public final LinearLayout bt;

  @NonNull
  public final LinearLayout btnLay;

  @NonNull
  public final LinearLayout controlsRow;

  @NonNull
  public final ImageView creation;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView eight;

  @NonNull
  public final ImageView eleven;

  @NonNull
  public final ImageView five;

  @NonNull
  public final ImageView four;

  @NonNull
  public final ImageView musicIcon;

  @NonNull
  public final ImageView nine;

  @NonNull
  public final ImageView one;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView record;

  @NonNull
  public final ImageView seven;

  @NonNull
  public final ImageView six;

  @NonNull
  public final TextView songName;

  @NonNull
  public final ImageView ten;

  @NonNull
  public final ImageView three;

  @NonNull
  public final ImageView track1;

  @NonNull
  public final ImageView twelve;

  @NonNull
  public final ImageView two;

  /**
   * Only stores the references and checks nothing; the non-null guarantee comes from bind having
   * tested each value first.
   */
  private ActivityBeatMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView A,
      @NonNull ImageView B, @NonNull RelativeLayout appbar, @NonNull ImageView back,
      @NonNull RelativeLayout backLay, @NonNull RelativeLayout bannerAd,
      @NonNull RelativeLayout bottomPlayer, @NonNull LinearLayout bt, @NonNull LinearLayout btnLay,
      @NonNull LinearLayout controlsRow, @NonNull ImageView creation, @NonNull TextView duration,
      @NonNull ImageView eight, @NonNull ImageView eleven, @NonNull ImageView five,
      @NonNull ImageView four, @NonNull ImageView musicIcon, @NonNull ImageView nine,
      @NonNull ImageView one, @NonNull ImageView play, @NonNull ImageView record,
      @NonNull ImageView seven, @NonNull ImageView six, @NonNull TextView songName,
      @NonNull ImageView ten, @NonNull ImageView three, @NonNull ImageView track1,
      @NonNull ImageView twelve, @NonNull ImageView two) {
    this.rootView = rootView;
    this.A = A;
    this.B = B;
    this.appbar = appbar;
    this.back = back;
    this.backLay = backLay;
    this.bannerAd = bannerAd;
    this.bottomPlayer = bottomPlayer;
    this.bt = bt;
    this.btnLay = btnLay;
    this.controlsRow = controlsRow;
    this.creation = creation;
    this.duration = duration;
    this.eight = eight;
    this.eleven = eleven;
    this.five = five;
    this.four = four;
    this.musicIcon = musicIcon;
    this.nine = nine;
    this.one = one;
    this.play = play;
    this.record = record;
    this.seven = seven;
    this.six = six;
    this.songName = songName;
    this.ten = ten;
    this.three = three;
    this.track1 = track1;
    this.twelve = twelve;
    this.two = two;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view that was passed to bind, or that inflate produced, typed as
    // RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityBeatMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no container layout params for the root and attaches
    // it nowhere, so the caller must place getRoot() into a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeatMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed for attach because with true the inflater would return parent instead
    // of the layout's root, and bind would then search and cast the wrong view. The parent, when
    // given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_beat_music, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws for a missing view, the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBeatMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching, so a break leaves id on the view that was missing.
    // Lookups run in a fixed order and stop at the first miss: if both R.id.play and R.id.two were
    // absent, only play would be named, because it is checked first.
    missingId: {
      id = R.id.A;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches. Its generic result is assigned here as ImageView, so a view with
      // this id but of another class fails with ClassCastException rather than giving null.
      ImageView A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.B;
      ImageView B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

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

      id = R.id.bottomPlayer;
      RelativeLayout bottomPlayer = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlayer == null) {
        break missingId;
      }

      id = R.id.bt;
      LinearLayout bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.btnLay;
      LinearLayout btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.controlsRow;
      LinearLayout controlsRow = ViewBindings.findChildViewById(rootView, id);
      if (controlsRow == null) {
        break missingId;
      }

      id = R.id.creation;
      ImageView creation = ViewBindings.findChildViewById(rootView, id);
      if (creation == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.eight;
      ImageView eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.eleven;
      ImageView eleven = ViewBindings.findChildViewById(rootView, id);
      if (eleven == null) {
        break missingId;
      }

      id = R.id.five;
      ImageView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      ImageView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      // The only id here written with an underscore, music_icon, is stored in the field musicIcon.
      id = R.id.music_icon;
      ImageView musicIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicIcon == null) {
        break missingId;
      }

      id = R.id.nine;
      ImageView nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.one;
      ImageView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.record;
      ImageView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.seven;
      ImageView seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      ImageView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.songName;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.ten;
      ImageView ten = ViewBindings.findChildViewById(rootView, id);
      if (ten == null) {
        break missingId;
      }

      id = R.id.three;
      ImageView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.track1;
      ImageView track1 = ViewBindings.findChildViewById(rootView, id);
      if (track1 == null) {
        break missingId;
      }

      id = R.id.twelve;
      ImageView twelve = ViewBindings.findChildViewById(rootView, id);
      if (twelve == null) {
        break missingId;
      }

      id = R.id.two;
      ImageView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast of rootView fails with
      // ClassCastException if the layout's root is not a RelativeLayout, after all lookups have
      // already passed.
      return new ActivityBeatMusicBinding((RelativeLayout) rootView, A, B, appbar, back, backLay,
          bannerAd, bottomPlayer, bt, btnLay, controlsRow, creation, duration, eight, eleven, five,
          four, musicIcon, nine, one, play, record, seven, six, songName, ten, three, track1,
          twelve, two);
    }
    // Reached only through a break. getResourceName gives the full form, for example
    // "com.lanrovel.djmashup:id/track1", so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: any missing view ends in this exception, and bind does
    // not catch it, so it reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

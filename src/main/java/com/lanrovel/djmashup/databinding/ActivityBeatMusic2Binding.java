/*
 * Turns the activity_beat_music2 layout into typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up thirty required descendant
 * views by id and passes them, with the root, to the private constructor. Each public field then
 * holds one view, and getRoot returns the top-level ConstraintLayout that a caller shows as its
 * content. Creating a binding either sets every field or throws an exception that names the first
 * id it could not find, so a returned binding has no null field.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

/**
 * Implements ViewBinding, so code that works with any binding can get the root through getRoot
 * without knowing this class's fields.
 */
public final class ActivityBeatMusic2Binding implements ViewBinding {
  /**
   * The same view that bind received, held as a ConstraintLayout after the cast in bind succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, so a caller can read it
   * repeatedly without looking the view up again.
   */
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
  public final LinearLayout creation;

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

  /**
   * Filled from the view with id music_icon; every other field has the same name as its id.
   */
  @NonNull
  public final ImageView musicIcon;

  @NonNull
  public final ImageView nine;

  @NonNull
  public final ImageView one;

  /**
   * Declared as GridLayout, so the view with id padsGrid must be a GridLayout or an exception is
   * thrown when the binding is built.
   */
  @NonNull
  public final GridLayout padsGrid;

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
   * Private, so bind is the only way to get an instance, and bind calls this only after all thirty
   * lookups returned a view.
   */
  private ActivityBeatMusic2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView A,
      @NonNull ImageView B, @NonNull RelativeLayout appbar, @NonNull ImageView back,
      @NonNull RelativeLayout backLay, @NonNull RelativeLayout bannerAd,
      @NonNull RelativeLayout bottomPlayer, @NonNull LinearLayout bt, @NonNull LinearLayout btnLay,
      @NonNull LinearLayout controlsRow, @NonNull LinearLayout creation, @NonNull TextView duration,
      @NonNull ImageView eight, @NonNull ImageView eleven, @NonNull ImageView five,
      @NonNull ImageView four, @NonNull ImageView musicIcon, @NonNull ImageView nine,
      @NonNull ImageView one, @NonNull GridLayout padsGrid, @NonNull ImageView play,
      @NonNull ImageView record, @NonNull ImageView seven, @NonNull ImageView six,
      @NonNull TextView songName, @NonNull ImageView ten, @NonNull ImageView three,
      @NonNull ImageView track1, @NonNull ImageView twelve, @NonNull ImageView two) {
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
    this.padsGrid = padsGrid;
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
  public ConstraintLayout getRoot() {
    // Returns the top-level view of the inflated layout, which is the view a caller attaches or
    // sets as content.
    return rootView;
  }

  @NonNull
  public static ActivityBeatMusic2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into the
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeatMusic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches below by hand. When parent is given, the inflater can
    // still use it to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_beat_music2, parent, false);
    // Calling with attachToParent true requires a non-null parent, because parent.addView would
    // otherwise throw.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the child lookups work the same whether or not the root
    // has a parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBeatMusic2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so control reaches the
    // exception code below.
    missingId: {
      // Each lookup stores its id before searching. If this view were absent, id would keep R.id.A
      // and the error would name A rather than a later view.
      id = R.id.A;
      // findChildViewById returns null when no descendant of rootView has this id, and that null
      // triggers the break.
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
      LinearLayout creation = ViewBindings.findChildViewById(rootView, id);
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

      // The id is music_icon, so a failure here is reported under that name, not musicIcon.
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

      id = R.id.padsGrid;
      GridLayout padsGrid = ViewBindings.findChildViewById(rootView, id);
      if (padsGrid == null) {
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

      // The last lookup. Reaching the return means all thirty views were found, and the order of
      // the checks decides which id is reported when several are absent.
      id = R.id.two;
      ImageView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-id error.
      return new ActivityBeatMusic2Binding((ConstraintLayout) rootView, A, B, appbar, back, backLay,
          bannerAd, bottomPlayer, bt, btnLay, controlsRow, creation, duration, eight, eleven, five,
          four, musicIcon, nine, one, padsGrid, play, record, seven, six, songName, ten, three,
          track1, twelve, two);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, for example
    // ending in id/music_icon, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning a binding with a null field, so a layout
    // missing a required view fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

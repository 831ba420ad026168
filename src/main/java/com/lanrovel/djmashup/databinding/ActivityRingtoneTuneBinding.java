/*
 * Inflates or wraps the activity_ringtone_tune layout and exposes twenty-two required child views,
 * among them an EditText and a SeekBar, as final typed fields beside the RelativeLayout root.
 * Control runs inflate, then bind, then the private constructor: bind looks up each id in
 * declaration order, stops at the first absent one and throws a NullPointerException naming it. A
 * binding returned from any path therefore has every field set, and getRoot hands back the root
 * that was bound.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

/**
 * Instances hold only the views fixed at construction, all final, so a binding stays tied to one
 * inflated hierarchy.
 */
public final class ActivityRingtoneTuneBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout bt;

  @NonNull
  public final ImageView creation;

  @NonNull
  public final TextView enterName;

  /**
   * Unlike its neighbours this field is an EditText, so it carries editable text; bind casts the
   * view found under R.id.name to EditText.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView postDown;

  @NonNull
  public final RelativeLayout postLay;

  @NonNull
  public final TextView postfix;

  @NonNull
  public final ImageView preDown;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final RelativeLayout prifixLay;

  @NonNull
  public final ImageView save;

  @NonNull
  public final RelativeLayout seekbarLay;

  @NonNull
  public final TextView selectPostfix;

  @NonNull
  public final TextView selectPrefix;

  @NonNull
  public final TextView volumeControl;

  @NonNull
  public final SeekBar volumeSeekbar;

  /**
   * Arguments arrive in the same order bind looks them up; bind is the sole caller.
   */
  private ActivityRingtoneTuneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull ImageView back, @NonNull RelativeLayout backLay,
      @NonNull RelativeLayout bannerAd, @NonNull LinearLayout bt, @NonNull ImageView creation,
      @NonNull TextView enterName, @NonNull EditText name, @NonNull TextView percentage,
      @NonNull ImageView play, @NonNull ImageView postDown, @NonNull RelativeLayout postLay,
      @NonNull TextView postfix, @NonNull ImageView preDown, @NonNull TextView prefix,
      @NonNull RelativeLayout prifixLay, @NonNull ImageView save,
      @NonNull RelativeLayout seekbarLay, @NonNull TextView selectPostfix,
      @NonNull TextView selectPrefix, @NonNull TextView volumeControl,
      @NonNull SeekBar volumeSeekbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.backLay = backLay;
    this.bannerAd = bannerAd;
    this.bt = bt;
    this.creation = creation;
    this.enterName = enterName;
    this.name = name;
    this.percentage = percentage;
    this.play = play;
    this.postDown = postDown;
    this.postLay = postLay;
    this.postfix = postfix;
    this.preDown = preDown;
    this.prefix = prefix;
    this.prifixLay = prifixLay;
    this.save = save;
    this.seekbarLay = seekbarLay;
    this.selectPostfix = selectPostfix;
    this.selectPrefix = selectPrefix;
    this.volumeControl = volumeControl;
    this.volumeSeekbar = volumeSeekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, already narrowed to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRingtoneTuneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means layout attributes on the root element are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingtoneTuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so the inflater only borrows parent's layout
    // params; the addView below is what attaches.
    View root = inflater.inflate(R.layout.activity_ringtone_tune, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root pointing at the inflated view, whereas inflating with
      // attachToRoot true would return the parent, which bind cannot use.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingtoneTuneBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // With twenty-two lookups the order decides the report: if enterName (seventh) and save
    // (seventeenth) are both missing, the exception names enterName and save is never checked.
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

      id = R.id.bt;
      LinearLayout bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.creation;
      ImageView creation = ViewBindings.findChildViewById(rootView, id);
      if (creation == null) {
        break missingId;
      }

      id = R.id.enterName;
      TextView enterName = ViewBindings.findChildViewById(rootView, id);
      if (enterName == null) {
        break missingId;
      }

      id = R.id.name;
      // If the view under R.id.name is a plain TextView rather than an EditText, this assignment
      // throws ClassCastException before the null check runs.
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.postDown;
      ImageView postDown = ViewBindings.findChildViewById(rootView, id);
      if (postDown == null) {
        break missingId;
      }

      id = R.id.postLay;
      RelativeLayout postLay = ViewBindings.findChildViewById(rootView, id);
      if (postLay == null) {
        break missingId;
      }

      id = R.id.postfix;
      TextView postfix = ViewBindings.findChildViewById(rootView, id);
      if (postfix == null) {
        break missingId;
      }

      id = R.id.preDown;
      ImageView preDown = ViewBindings.findChildViewById(rootView, id);
      if (preDown == null) {
        break missingId;
      }

      id = R.id.prefix;
      TextView prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      id = R.id.prifixLay;
      RelativeLayout prifixLay = ViewBindings.findChildViewById(rootView, id);
      if (prifixLay == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.seekbarLay;
      RelativeLayout seekbarLay = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLay == null) {
        break missingId;
      }

      id = R.id.selectPostfix;
      TextView selectPostfix = ViewBindings.findChildViewById(rootView, id);
      if (selectPostfix == null) {
        break missingId;
      }

      // The field selectPrefix is filled from the id select_prefix, while neighbouring ids such as
      // selectPostfix use camel case; a rename on either side must be matched here.
      id = R.id.select_prefix;
      TextView selectPrefix = ViewBindings.findChildViewById(rootView, id);
      if (selectPrefix == null) {
        break missingId;
      }

      id = R.id.volumeControl;
      TextView volumeControl = ViewBindings.findChildViewById(rootView, id);
      if (volumeControl == null) {
        break missingId;
      }

      id = R.id.volumeSeekbar;
      // Last lookup; reaching the return below means all twenty-two views were found.
      SeekBar volumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new ActivityRingtoneTuneBinding((RelativeLayout) rootView, appbar, back, backLay,
          bannerAd, bt, creation, enterName, name, percentage, play, postDown, postLay, postfix,
          preDown, prefix, prifixLay, save, seekbarLay, selectPostfix, selectPrefix, volumeControl,
          volumeSeekbar);
    }
    // Converts the id recorded at the failing lookup into its resource name, so the message points
    // at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is fixed text; only the resource name after it changes from one failure
    // to the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the activity_select_music layout, exposing twelve required child views,
 * including an androidx ViewPager, as final typed fields beside its RelativeLayout root. inflate
 * always ends in bind, and bind alone reaches the private constructor after confirming each id in
 * a fixed order. When an id is absent, bind exits its labelled block with that id still recorded
 * and throws a NullPointerException carrying its resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.lanrovel.djmashup.R;

/**
 * One instance maps one inflated hierarchy; nothing here rebinds or clears the fields.
 */
public final class ActivitySelectMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView albums;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final LinearLayout bt;

  @NonNull
  public final TextView genres;

  @NonNull
  public final TextView playlist;

  @NonNull
  public final TextView songs;

  @NonNull
  public final LinearLayout textlay;

  /**
   * Typed as the androidx ViewPager, so the layout element must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final ViewPager vpager;

  /**
   * Parameter order matches the lookup order in bind, its only caller.
   */
  private ActivitySelectMusicBinding(@NonNull RelativeLayout rootView, @NonNull TextView albums,
      @NonNull RelativeLayout appbar, @NonNull TextView artist, @NonNull ImageView back,
      @NonNull RelativeLayout backLay, @NonNull RelativeLayout bannerAd, @NonNull LinearLayout bt,
      @NonNull TextView genres, @NonNull TextView playlist, @NonNull TextView songs,
      @NonNull LinearLayout textlay, @NonNull ViewPager vpager) {
    this.rootView = rootView;
    this.albums = albums;
    this.appbar = appbar;
    this.artist = artist;
    this.back = back;
    this.backLay = backLay;
    this.bannerAd = bannerAd;
    this.bt = bt;
    this.genres = genres;
    this.playlist = playlist;
    this.songs = songs;
    this.textlay = textlay;
    this.vpager = vpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so root layout attributes from the
    // layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent, if present, only provides layout params, and
    // attaching happens in the next step so that bind receives the inflated root.
    View root = inflater.inflate(R.layout.activity_select_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The first lookup is albums; if albums and vpager are both missing, the message names albums
    // and the remaining eleven lookups are skipped.
    missingId: {
      id = R.id.albums;
      TextView albums = ViewBindings.findChildViewById(rootView, id);
      if (albums == null) {
        break missingId;
      }

      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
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

      id = R.id.genres;
      TextView genres = ViewBindings.findChildViewById(rootView, id);
      if (genres == null) {
        break missingId;
      }

      id = R.id.playlist;
      TextView playlist = ViewBindings.findChildViewById(rootView, id);
      if (playlist == null) {
        break missingId;
      }

      id = R.id.songs;
      TextView songs = ViewBindings.findChildViewById(rootView, id);
      if (songs == null) {
        break missingId;
      }

      id = R.id.textlay;
      LinearLayout textlay = ViewBindings.findChildViewById(rootView, id);
      if (textlay == null) {
        break missingId;
      }

      id = R.id.vpager;
      // Final check; past it every field for the constructor is non-null.
      ViewPager vpager = ViewBindings.findChildViewById(rootView, id);
      if (vpager == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException here.
      return new ActivitySelectMusicBinding((RelativeLayout) rootView, albums, appbar, artist, back,
          backLay, bannerAd, bt, genres, playlist, songs, textlay, vpager);
    }
    // Reached only by break, with id still holding the failed lookup's value, e.g. R.id.genres
    // when genres is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

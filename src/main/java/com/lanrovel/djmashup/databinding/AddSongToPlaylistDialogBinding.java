/*
 * Binds the add_song_to_playlist_dialog layout, exposing four required views inside a
 * RelativeLayout root: a RelativeLayout, an ImageView, a RecyclerView and a TextView. inflate
 * produces the view tree and hands its root to bind. bind resolves mainbg, newplaylist,
 * playlistRclv and text in that order. It returns the holder only if all four exist, and otherwise
 * throws naming the first absent id.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class AddSongToPlaylistDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainbg;

  @NonNull
  public final ImageView newplaylist;

  @NonNull
  public final RecyclerView playlistRclv;

  @NonNull
  public final TextView text;

  /**
   * Instances are built only by bind, so every public field is non-null for the life of the
   * holder.
   */
  private AddSongToPlaylistDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainbg, @NonNull ImageView newplaylist,
      @NonNull RecyclerView playlistRclv, @NonNull TextView text) {
    this.rootView = rootView;
    this.mainbg = mainbg;
    this.newplaylist = newplaylist;
    this.playlistRclv = playlistRclv;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSongToPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_* attributes have no container to turn into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSongToPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false here so the explicit addView below is the only attaching path. That
    // path throws if parent is null.
    View root = inflater.inflate(R.layout.add_song_to_playlist_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSongToPlaylistDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that failed. If
    // mainbg and newplaylist exist but playlistRclv does not, the reported id is R.id.playlistRclv
    // and text is never searched.
    missingId: {
      id = R.id.mainbg;
      RelativeLayout mainbg = ViewBindings.findChildViewById(rootView, id);
      if (mainbg == null) {
        break missingId;
      }

      id = R.id.newplaylist;
      ImageView newplaylist = ViewBindings.findChildViewById(rootView, id);
      if (newplaylist == null) {
        break missingId;
      }

      id = R.id.playlistRclv;
      RecyclerView playlistRclv = ViewBindings.findChildViewById(rootView, id);
      if (playlistRclv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // All four lookups succeeded to reach here. The cast throws ClassCastException if the root
      // element is not a RelativeLayout.
      return new AddSongToPlaylistDialogBinding((RelativeLayout) rootView, mainbg, newplaylist,
          playlistRclv, text);
    }
    // The numeric id becomes its package:type/entry resource name so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the playlist_fragment layout. inflate creates the tree and
 * bind resolves the add image, the nomusic image and the playlist RecyclerView by id below the
 * root. Any absent view makes bind throw with its resource name. Otherwise the instance keeps the
 * three references for the fragment to set up its list and empty state.
 */
package com.lanrovel.djmashup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovel.djmashup.R;

public final class PlaylistFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView nomusic;

  /**
   * The lookup result is cast to RecyclerView on assignment, so a view with this id of another
   * type throws ClassCastException.
   */
  @NonNull
  public final RecyclerView playlistrclv;

  private PlaylistFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull ImageView nomusic, @NonNull RecyclerView playlistrclv) {
    this.rootView = rootView;
    this.add = add;
    this.nomusic = nomusic;
    this.playlistrclv = playlistrclv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only gives layout params to the inflater. Attaching is done by addView when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static PlaylistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.playlist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by resource name.
    int id;
    // Lookup order add, nomusic, playlistrclv decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.nomusic;
      ImageView nomusic = ViewBindings.findChildViewById(rootView, id);
      if (nomusic == null) {
        break missingId;
      }

      id = R.id.playlistrclv;
      RecyclerView playlistrclv = ViewBindings.findChildViewById(rootView, id);
      if (playlistrclv == null) {
        break missingId;
      }

      return new PlaylistFragmentBinding((RelativeLayout) rootView, add, nomusic, playlistrclv);
    }
    // For example, without the RecyclerView, id is R.id.playlistrclv and its name is put in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

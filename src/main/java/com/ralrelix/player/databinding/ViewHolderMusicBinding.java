/*
 * Binds the view_holder_music row layout: a LinearLayout root holding a cover image, a
 * more-options icon, title and artist texts, a divider and a playing-indicator view. inflate
 * builds the layout and hands its root to bind. bind looks up all six children by id and returns a
 * binding only when each is found; otherwise it throws with the missing view's resource name.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.player.R;

public final class ViewHolderMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vPlaying;

  private ViewHolderMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivMore, @NonNull TextView tvArtist, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull View vPlaying) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.tvArtist = tvArtist;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vPlaying = vPlaying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the root is added by hand below, so the view passed to bind
    // is the row itself, not the parent.
    View root = inflater.inflate(R.layout.view_holder_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMusicBinding bind(@NonNull View rootView) {
    int id;
    // The block exits on the first null lookup with id still holding that view's id. The lookup
    // order (cover, more, artist, title, divider, playing) decides which missing id gets reported.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = rootView.findViewById(id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_playing;
      View vPlaying = rootView.findViewById(id);
      if (vPlaying == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException here
      // even when all six children exist.
      return new ViewHolderMusicBinding((LinearLayout) rootView, ivCover, ivMore, tvArtist, tvTitle,
          vDivider, vPlaying);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one recy_music_player tree, whose root is a LinearLayout, and keeps typed references to
 * its ten child views, some of them shape or rounded views from a shared view library. Callers
 * either inflate the layout through one of the two inflate methods or hand an existing view to
 * bind. Both paths end in bind, which looks up each required id in turn and throws on the first
 * one it cannot find. A successful bind returns an immutable holder whose getRoot gives back the
 * view the lookups started from.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.mclibrary.views.RoundImageView;
import com.base.mclibrary.views.shape.ShapeConstraintLayout;
import com.base.mclibrary.views.shape.ShapeLinearLayout;
import com.ralrelix.player.R;

public final class RecyMusicPlayerBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to LinearLayout; the child fields all point to views found
   * beneath or at it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContent;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeLinearLayout llAd;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewSpace;

  private RecyMusicPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout clContent, @NonNull FrameLayout flContent,
      @NonNull ImageView ivAdd, @NonNull ImageView ivCollect, @NonNull RoundImageView ivCover,
      @NonNull ImageView ivDelete, @NonNull ShapeLinearLayout llAd, @NonNull TextView tvArtist,
      @NonNull TextView tvName, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flContent = flContent;
    this.ivAdd = ivAdd;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.llAd = llAd;
    this.tvArtist = tvArtist;
    this.tvName = tvName;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller owns placing the returned root into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never forwarded to the inflater; the root is added by hand below, so
    // parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recy_music_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyMusicPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in the same order as the constructor parameters, cl_content first and
    // view_space last; if fl_content were missing, cl_content would already be resolved but the
    // thrown message would name fl_content.
    missingId: {
      id = R.id.cl_content;
      ShapeConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      ShapeLinearLayout llAd = rootView.findViewById(id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = rootView.findViewById(id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Only this line creates an instance, so a returned binding always has all ten views
      // non-null; the cast requires the root to be a LinearLayout.
      return new RecyMusicPlayerBinding((LinearLayout) rootView, clContent, flContent, ivAdd,
          ivCollect, ivCover, ivDelete, llAd, tvArtist, tvName, viewSpace);
    }
    // Runs only after a break, when id holds the first unresolved lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the nine child views of one inflated recy_music_player2 tree, so
 * callers reach them without repeated id lookups. Both inflate overloads build the tree from the
 * layout resource and pass its root to bind. bind resolves each child id in a fixed order and
 * returns a new instance only when every one is found. All fields are final and set once in the
 * private constructor, so a binding stays tied to the tree it was built from.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.mclibrary.views.RoundImageView;
import com.ralrelix.player.R;

public final class RecyMusicPlayer2Binding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts whatever view it receives to
   * ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final View view;

  private RecyMusicPlayer2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBg, @NonNull ImageView ivCollect, @NonNull RoundImageView ivCover,
      @NonNull ImageView ivDelete, @NonNull TextView tvArtist, @NonNull TextView tvName,
      @NonNull TextView tvSort, @NonNull View view) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.tvArtist = tvArtist;
    this.tvName = tvName;
    this.tvSort = tvSort;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyMusicPlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root gets no layout params from a container; it must
    // be given some when it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyMusicPlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached on every call and adds the view afterwards; the parent is passed only so
    // the root's layout params match it. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.recy_music_player2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyMusicPlayer2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes its id before the null check, so after a break id still names the absent
    // view; for example, if iv_add and iv_bg are found but iv_collect is not, the exception names
    // iv_collect and the remaining lookups never run.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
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

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new RecyMusicPlayer2Binding((ConstraintLayout) rootView, ivAdd, ivBg, ivCollect,
          ivCover, ivDelete, tvArtist, tvName, tvSort, view);
    }
    // Turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_play_dg layout, which has a FrameLayout root, to typed final
 * fields. One of these fields is itself a nested binding for an included controller layout.
 * inflate builds the tree and passes its root to bind. bind looks up the ids in order, wraps the
 * controller view in IncludePlayPageControllerBinding, and throws a NullPointerException naming
 * the first id it cannot find.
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

import com.ralrelix.player.R;
import com.ralrelix.player.music.widget.AlbumCoverView;

public final class FragmentPlayDgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AlbumCoverView albumCoverView;

  /**
   * Holds the binding for the included layout rather than a view, so callers reach the controls
   * through this object's own fields.
   */
  @NonNull
  public final IncludePlayPageControllerBinding controller;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivPlayPageBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind with every view and the nested binding already in
   * place.
   */
  private FragmentPlayDgBinding(@NonNull FrameLayout rootView,
      @NonNull AlbumCoverView albumCoverView,
      @NonNull IncludePlayPageControllerBinding controller, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollect, @NonNull ImageView ivPlayPageBg, @NonNull ImageView ivShare,
      @NonNull LinearLayout llContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.albumCoverView = albumCoverView;
    this.controller = controller;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivPlayPageBg = ivPlayPageBg;
    this.ivShare = ivShare;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayDgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayDgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_play_dg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayDgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.album_cover_view;
      // The album_cover_view element must be an AlbumCoverView from this app's widget package, or
      // the assignment fails with a ClassCastException.
      AlbumCoverView albumCoverView = rootView.findViewById(id);
      if (albumCoverView == null) {
        break missingId;
      }

      id = R.id.controller;
      // Found as a plain View because it is only passed on to the nested bind, not stored
      // directly.
      View controller = rootView.findViewById(id);
      if (controller == null) {
        break missingId;
      }
      // The nested bind runs before iv_back and the later ids are checked, so any exception it
      // throws comes before a missing later id could be reported.
      IncludePlayPageControllerBinding binding_controller = IncludePlayPageControllerBinding.bind(controller);

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_play_page_bg;
      ImageView ivPlayPageBg = rootView.findViewById(id);
      if (ivPlayPageBg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Stores binding_controller, not the controller view; the root cast requires a FrameLayout.
      return new FragmentPlayDgBinding((FrameLayout) rootView, albumCoverView, binding_controller,
          ivBack, ivCollect, ivPlayPageBg, ivShare, llContent, tvTitle);
    }
    // id holds whichever lookup failed first, including controller, and its name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

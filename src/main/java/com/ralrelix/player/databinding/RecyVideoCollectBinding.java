/*
 * Binds a recy_video_collect item rooted in a FrameLayout and exposes seven children, including an
 * inner FrameLayout found by its own id and a ShapeLinearLayout. Inflation always goes through
 * bind, which resolves each id in declaration order and either returns a complete holder or throws
 * naming the first absent view. The holder's fields are final, so it reflects the tree it was
 * bound to for its whole life.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.mclibrary.views.RoundImageView;
import com.base.mclibrary.views.shape.ShapeLinearLayout;
import com.ralrelix.player.R;

public final class RecyVideoCollectBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; distinct from flContent, which bind finds by id
   * beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeLinearLayout clContent;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  private RecyVideoCollectBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout clContent, @NonNull FrameLayout flContent,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivPlayer, @NonNull ImageView ivSelect,
      @NonNull TextView tvName, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flContent = flContent;
    this.ivCover = ivCover;
    this.ivPlayer = ivPlayer;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyVideoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation; adding it to parent is a
    // separate step below, so attachToParent true with no parent is not supported.
    View root = inflater.inflate(R.layout.recy_video_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyVideoCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks cl_content, fl_content, iv_cover, iv_player, iv_select, tv_name and tv_progress in
    // that order; with iv_player absent, the message names iv_player even if later views are also
    // missing.
    missingId: {
      id = R.id.cl_content;
      ShapeLinearLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_player;
      ImageView ivPlayer = rootView.findViewById(id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // All seven children are non-null by this point; the cast still fails with
      // ClassCastException if the root is not a FrameLayout.
      return new RecyVideoCollectBinding((FrameLayout) rootView, clContent, flContent, ivCover,
          ivPlayer, ivSelect, tvName, tvProgress);
    }
    // Converts the unresolved id into a package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

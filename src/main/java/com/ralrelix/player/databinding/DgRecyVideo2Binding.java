/*
 * Binds the dg_recy_video_2 layout: a LinearLayout row holding a rounded cover image, a load-more
 * text, a name text, a ShapeTextView "playing" label and a time text. inflate builds the row and
 * always routes it through bind. bind resolves the five children in the order the fields list them
 * and constructs the binding only when all are present. The first absent child ends bind with a
 * NullPointerException naming its resource, and the rest are not searched.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.mclibrary.views.RoundImageView;
import com.base.mclibrary.views.shape.ShapeTextView;
import com.ralrelix.player.R;

public final class DgRecyVideo2Binding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout, which getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as the library's ShapeTextView, so the view under R.id.tv_playing must be of that class
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvPlaying;

  @NonNull
  public final TextView tvTime;

  private DgRecyVideo2Binding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivCover,
      @NonNull TextView tvLoadMore, @NonNull TextView tvName, @NonNull ShapeTextView tvPlaying,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvLoadMore = tvLoadMore;
    this.tvName = tvName;
    this.tvPlaying = tvPlaying;
    this.tvTime = tvTime;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgRecyVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned row is not attached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgRecyVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout parameters for the row. false stops the inflater
    // from attaching it; the addView below does that, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dg_recy_video_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgRecyVideo2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run cover, load-more, name, playing, time. If only tv_name is missing, the first
      // two succeed and id is R.id.tv_name when control breaks out.
      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = rootView.findViewById(id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_playing;
      ShapeTextView tvPlaying = rootView.findViewById(id);
      if (tvPlaying == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new DgRecyVideo2Binding((LinearLayout) rootView, ivCover, tvLoadMore, tvName,
          tvPlaying, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

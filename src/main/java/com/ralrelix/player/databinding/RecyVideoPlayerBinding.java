/*
 * Holds typed references to the views of the recy_video_player layout: a LinearLayout root with a
 * content area, two ad containers, a cover image, several action icons and three text labels. Both
 * inflate overloads create the layout and pass its root to bind. bind finds each child by id and
 * builds the binding only when every one is present. Callers keep the returned object, reach the
 * views through its public final fields, and use getRoot as the view to place in a list or parent.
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

public final class RecyVideoPlayerBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's outermost element must be a LinearLayout
   * or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContent;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCollectTag;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ShapeLinearLayout llAd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewSpace;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private RecyVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout clContent, @NonNull FrameLayout flAd,
      @NonNull ImageView ivAdd, @NonNull ImageView ivCollect, @NonNull ImageView ivCollectTag,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivDelete, @NonNull ImageView ivPlayer,
      @NonNull ImageView ivSelect, @NonNull ImageView ivSetting,
      @NonNull ShapeLinearLayout llAd, @NonNull TextView tvName, @NonNull TextView tvSize,
      @NonNull TextView tvTime, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flAd = flAd;
    this.ivAdd = ivAdd;
    this.ivCollect = ivCollect;
    this.ivCollectTag = ivCollectTag;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivPlayer = ivPlayer;
    this.ivSelect = ivSelect;
    this.ivSetting = ivSetting;
    this.llAd = llAd;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // that match the parent type. Attaching by hand below means bind receives the layout's own
    // root; with attach set to true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.recy_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyVideoPlayerBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so when a lookup fails and the block is left, it names
    // exactly the missing view.
    int id;
    // The labeled block is an early exit: any null lookup breaks to the error path below and skips
    // construction. Lookups run in the listed order, so only the first missing id is reported; if
    // iv_add and tv_name were both absent, the message would name iv_add.
    missingId: {
      id = R.id.cl_content;
      ShapeConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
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

      id = R.id.iv_collect_tag;
      ImageView ivCollectTag = rootView.findViewById(id);
      if (ivCollectTag == null) {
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

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      ShapeLinearLayout llAd = rootView.findViewById(id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all fifteen children resolved.
      return new RecyVideoPlayerBinding((LinearLayout) rootView, clContent, flAd, ivAdd, ivCollect,
          ivCollectTag, ivCover, ivDelete, ivPlayer, ivSelect, ivSetting, llAd, tvName, tvSize,
          tvTime, viewSpace);
    }
    // Converts the numeric id into its full resource name for the message, in the form
    // package:id/entry, such as com.ralrelix.player:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

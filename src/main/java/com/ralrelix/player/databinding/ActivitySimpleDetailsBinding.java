/*
 * Gives typed access to the six child views of the activity_simple_details layout: a
 * StandardGSYVideoPlayer, a content frame, two image views, a RecyclerView and a title. inflate
 * builds the view tree from the layout and always passes it to bind. bind checks the children one
 * at a time in a fixed order and returns a new instance only when every lookup succeeds. A missing
 * child ends the checks at that point, so later children are never examined, and a
 * NullPointerException carries the resource name of that ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.player.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivitySimpleDetailsBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it typed as LinearLayout rather than
   * the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RecyclerView recyData;

  @NonNull
  public final TextView tvTitle;

  private ActivitySimpleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull StandardGSYVideoPlayer detailPlayer, @NonNull FrameLayout flContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivTag, @NonNull RecyclerView recyData,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivTag = ivTag;
    this.recyData = recyData;
    this.tvTitle = tvTitle;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a standalone tree: with no parent, the root is not attached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters for the root. false
    // stops the inflater from attaching it; the addView below does that only when attachToParent
    // is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_simple_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // earliest one. With detail_player present and fl_content absent, id is R.id.fl_content at
      // the break.
      id = R.id.detail_player;
      StandardGSYVideoPlayer detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.recy_data;
      RecyclerView recyData = rootView.findViewById(id);
      if (recyData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySimpleDetailsBinding((LinearLayout) rootView, detailPlayer, flContent,
          ivBack, ivTag, recyData, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

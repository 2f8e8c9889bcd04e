/*
 * Wraps the floating video layout: a RelativeLayout root with close, fill and status icons, an
 * ENPlayView from the enviews library, and a FrameLayout surface container. Both inflate paths end
 * in bind, which finds the five children once and fails on the first missing id. Code holding the
 * binding therefore never sees a null field.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.player.R;

import moe.codeest.enviews.ENPlayView;

public final class LayoutFloatingVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFill;

  @NonNull
  public final ImageView ivPlayerStatus;

  @NonNull
  public final ENPlayView start;

  /**
   * This is a FrameLayout, while the standard player layout's field of the same name is a
   * RelativeLayout. Code shared between the two must not assume one type.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  private LayoutFloatingVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivFill, @NonNull ImageView ivPlayerStatus, @NonNull ENPlayView start,
      @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFill = ivFill;
    this.ivPlayerStatus = ivPlayerStatus;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the layout root. attachToParent then adds it
    // to parent, which must not be null.
    View root = inflater.inflate(R.layout.layout_floating_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingVideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fill;
      ImageView ivFill = rootView.findViewById(id);
      if (ivFill == null) {
        break missingId;
      }

      id = R.id.iv_player_status;
      ImageView ivPlayerStatus = rootView.findViewById(id);
      if (ivPlayerStatus == null) {
        break missingId;
      }

      // A view with this id that is not an ENPlayView throws ClassCastException at this assignment
      // instead of the missing-view exception.
      id = R.id.start;
      ENPlayView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout for this cast to succeed.
      return new LayoutFloatingVideoBinding((RelativeLayout) rootView, ivClose, ivFill,
          ivPlayerStatus, start, surfaceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

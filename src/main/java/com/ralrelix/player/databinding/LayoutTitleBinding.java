/*
 * Exposes the title bar layout: a LinearLayout root containing a RelativeLayout title row, back
 * and right icons, right and title labels, and a divider view. Inflating or binding an existing
 * root ends in bind. bind looks up six children by id and stores them, and also exposes the root
 * itself as llTitle.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.player.R;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  /**
   * This is not a child: bind sets it to the root, so llTitle and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineTitle;

  private LayoutTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull View viewLineTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llTitle = llTitle;
    this.rlTitle = rlTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewLineTitle = viewLineTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this layout's LinearLayout. attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // The root is used as llTitle with no lookup or null check, so id is not updated here and a
      // later failure still reports the view that was missing. A root that is not a LinearLayout
      // throws ClassCastException at this cast, before rl_title is searched.
      LinearLayout llTitle = (LinearLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_title;
      View viewLineTitle = rootView.findViewById(id);
      if (viewLineTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. rootView is cast again and passed both as the
      // root and as llTitle.
      return new LayoutTitleBinding((LinearLayout) rootView, ivBack, ivRight, llTitle, rlTitle,
          tvRight, tvTitle, viewLineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

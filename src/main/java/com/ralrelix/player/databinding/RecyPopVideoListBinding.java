/*
 * Binds a recy_pop_video_list row: a LinearLayout root that also serves as llContent, an ImageView
 * and two TextViews. The inflate overloads build the row from the layout resource and then call
 * bind, which fills the three looked-up children in order and stops at the first absent one. The
 * finished instance is immutable and exposes the root through getRoot.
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

public final class RecyPopVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private RecyPopVideoListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayer,
      @NonNull LinearLayout llContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPlayer = ivPlayer;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyPopVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyPopVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; when attachToParent is true the row is added to parent here, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.recy_pop_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyPopVideoListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run iv_player, then tv_name, then tv_time; the first absent one decides the id named
    // in the exception.
    missingId: {
      id = R.id.iv_player;
      ImageView ivPlayer = rootView.findViewById(id);
      if (ivPlayer == null) {
        break missingId;
      }

      // Taken from the root rather than searched, so it cannot be missing; because it sits after
      // the iv_player check, a non-LinearLayout root fails with ClassCastException only once
      // iv_player has been found.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new RecyPopVideoListBinding((LinearLayout) rootView, ivPlayer, llContent, tvName,
          tvTime);
    }
    // Reached only through a break; id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_video_history_dg layout so callers reach its content frame, three image
 * controls, an edit bar, a title section and a RecyclerView through fields. inflate only creates
 * the tree and attaches it if asked; bind then resolves the seven children in a fixed order. The
 * view found under ll_title is turned into a nested LayoutTitleBinding, and that nested binding is
 * what the llTitle field holds. If any child is not found, bind stops and throws with the resource
 * name of the ID it was looking up at that moment.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.player.R;

public final class ActivityVideoHistoryDgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * Holds the nested binding built from the view found under R.id.ll_title, not that view itself.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView recyView;

  private ActivityVideoHistoryDgBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivCancel, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSelectAll, @NonNull LinearLayout llEdit,
      @NonNull LayoutTitleBinding llTitle, @NonNull RecyclerView recyView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivCancel = ivCancel;
    this.ivDelete = ivDelete;
    this.ivSelectAll = ivSelectAll;
    this.llEdit = llEdit;
    this.llTitle = llTitle;
    this.recyView = recyView;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoHistoryDgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoHistoryDgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; the conditional addView below does it
    // instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_history_dg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoHistoryDgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = rootView.findViewById(id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Looked up as a plain View because only its presence is checked here; the typed children
      // come from the nested binding built next.
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // Built before recy_view is checked, so if recy_view is missing, this nested binding is
      // created and then discarded when the exception is thrown.
      LayoutTitleBinding binding_llTitle = LayoutTitleBinding.bind(llTitle);

      id = R.id.recy_view;
      RecyclerView recyView = rootView.findViewById(id);
      if (recyView == null) {
        break missingId;
      }

      // Receives binding_llTitle rather than the raw llTitle view, matching the field type.
      return new ActivityVideoHistoryDgBinding((LinearLayout) rootView, flContent, ivCancel,
          ivDelete, ivSelectAll, llEdit, binding_llTitle, recyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

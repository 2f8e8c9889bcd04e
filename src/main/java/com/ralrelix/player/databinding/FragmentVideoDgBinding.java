/*
 * Binds thirteen views of the fragment_video_dg layout, which has a LinearLayout root, to typed
 * final fields. Several of these fields use shape views from an outside library. inflate builds
 * the tree from that layout, optionally attaches it, and hands the root to bind. bind looks up
 * each id in a fixed order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.base.mclibrary.views.shape.ShapeEditText;
import com.base.mclibrary.views.shape.ShapeLinearLayout;
import com.base.mclibrary.views.shape.ShapeTextView;
import com.ralrelix.player.R;

public final class FragmentVideoDgBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The et_search element must be a ShapeEditText, or bind's assignment throws a
   * ClassCastException.
   */
  @NonNull
  public final ShapeEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final ImageView ivVideoTag;

  /**
   * llEdit is a plain LinearLayout while llLocal is a ShapeLinearLayout, so each id must point at
   * an element of its own matching type.
   */
  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final ShapeLinearLayout llLocal;

  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final ShapeTextView tvSort;

  /**
   * A plain View, so any element with the view_space id passes the lookup.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Private, so callers get instances only from bind after all thirteen views were found.
   */
  private FragmentVideoDgBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivCancel,
      @NonNull ImageView ivCollect, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull ImageView ivSelectAll, @NonNull ImageView ivVideoTag,
      @NonNull LinearLayout llEdit, @NonNull ShapeLinearLayout llLocal,
      @NonNull RecyclerView recyView, @NonNull ShapeTextView tvSort, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivCollect = ivCollect;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivSelectAll = ivSelectAll;
    this.ivVideoTag = ivVideoTag;
    this.llEdit = llEdit;
    this.llLocal = llLocal;
    this.recyView = recyView;
    this.tvSort = tvSort;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it in the next step.
    View root = inflater.inflate(R.layout.fragment_video_dg, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order of the fields, and the first null result exits with id still set.
    // For example, if et_search through iv_edit are found but iv_select_all is not, id holds
    // R.id.iv_select_all and the six later ids are skipped.
    missingId: {
      id = R.id.et_search;
      ShapeEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = rootView.findViewById(id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_video_tag;
      ImageView ivVideoTag = rootView.findViewById(id);
      if (ivVideoTag == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_local;
      ShapeLinearLayout llLocal = rootView.findViewById(id);
      if (llLocal == null) {
        break missingId;
      }

      id = R.id.recy_view;
      RecyclerView recyView = rootView.findViewById(id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      ShapeTextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws a ClassCastException for a root
      // that is not a LinearLayout.
      return new FragmentVideoDgBinding((LinearLayout) rootView, etSearch, ivBack, ivCancel,
          ivCollect, ivDelete, ivEdit, ivSelectAll, ivVideoTag, llEdit, llLocal, recyView, tvSort,
          viewSpace);
    }
    // Converts the failing id to its resource name so that the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

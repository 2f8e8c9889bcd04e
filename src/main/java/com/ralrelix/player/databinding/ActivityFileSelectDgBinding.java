/*
 * Binds the views of the activity_file_select_dg layout to typed final fields: a LinearLayout root
 * holding a keyword field, a search icon and label, an included title, a RecyclerView, and import
 * and select-all labels. Either inflate overload inflates the layout without attaching it, adds it
 * to the parent if asked, and hands the root to bind. bind looks up each required ID in a fixed
 * order and either builds the binding or throws with the name of the first ID it could not find.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.player.R;

public final class ActivityFileSelectDgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A nested binding for the included title layout, built by LayoutTitleBinding.bind from the view
   * found under ll_title.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView recyData;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelectAll;

  private ActivityFileSelectDgBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword,
      @NonNull ImageView ivSearch, @NonNull LayoutTitleBinding llTitle,
      @NonNull RecyclerView recyData, @NonNull TextView tvImport, @NonNull TextView tvSearch,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.ivSearch = ivSearch;
    this.llTitle = llTitle;
    this.recyData = recyData;
    this.tvImport = tvImport;
    this.tvSearch = tvSearch;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileSelectDgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is not attached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileSelectDgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so the inflater can build layout params from the
    // parent and still return the layout root itself rather than the parent. When attaching is
    // requested, the root is added afterwards with addView.
    View root = inflater.inflate(R.layout.activity_file_select_dg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileSelectDgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block with id on the first view not found. For example, if
    // iv_search is absent, id equals R.id.iv_search and the lookups after it never run.
    missingId: {
      id = R.id.et_keyword;
      EditText etKeyword = rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // This runs only after the null check, so LayoutTitleBinding.bind never receives null.
      LayoutTitleBinding binding_llTitle = LayoutTitleBinding.bind(llTitle);

      id = R.id.recy_data;
      RecyclerView recyData = rootView.findViewById(id);
      if (recyData == null) {
        break missingId;
      }

      id = R.id.tv_import;
      TextView tvImport = rootView.findViewById(id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      return new ActivityFileSelectDgBinding((LinearLayout) rootView, etKeyword, ivSearch,
          binding_llTitle, recyData, tvImport, tvSearch, tvSelectAll);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_mine_collect_dg layout to typed final fields: a LinearLayout root with a
 * FrameLayout, an included title, an ll_edit LinearLayout, a MagicIndicator, a RecyclerView, and
 * cancel and select-all labels. inflate inflates the layout without attaching it, adds it to the
 * given parent if asked, and then calls bind. bind resolves seven IDs in a fixed order and wraps
 * the included title in its own binding. It either returns the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.player.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMineCollectDgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Gives typed access to the included title's child views through a nested binding rather than a
   * plain View.
   */
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * Only this view's presence and type are checked here; none of its setup happens in the binding.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final TextView tvCollectCancel;

  @NonNull
  public final TextView tvSelectAll;

  private ActivityMineCollectDgBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LayoutTitleBinding includeTitle,
      @NonNull LinearLayout llEdit, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView recyView, @NonNull TextView tvCollectCancel,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.includeTitle = includeTitle;
    this.llEdit = llEdit;
    this.magicIndicator = magicIndicator;
    this.recyView = recyView;
    this.tvCollectCancel = tvCollectCancel;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCollectDgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller adds getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCollectDgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is inflated unattached so that
    // bind receives the layout root, and it is added with addView only when requested.
    View root = inflater.inflate(R.layout.activity_mine_collect_dg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCollectDgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Single failure exit for the seven lookups. After a break, id names the view that was not
    // found, e.g. R.id.magic_indicator when only that view is missing.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built right after the null check, so the nested bind never receives null.
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recy_view;
      RecyclerView recyView = rootView.findViewById(id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.tv_collect_cancel;
      TextView tvCollectCancel = rootView.findViewById(id);
      if (tvCollectCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // All seven views were found; the cast relies on the layout root being a LinearLayout.
      return new ActivityMineCollectDgBinding((LinearLayout) rootView, flContent,
          binding_includeTitle, llEdit, magicIndicator, recyView, tvCollectCancel, tvSelectAll);
    }
    // Reached only through a break. getResourceName converts the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds thirteen views of the fragment_mine_dg layout, which has a RelativeLayout root, to typed
 * final fields. inflate builds the tree from that layout, optionally attaches it to a parent, and
 * hands the root to bind. bind looks up each id in declaration order and constructs the binding
 * only if all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.player.R;

public final class FragmentMineDgBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view bind was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final ImageView ivMineCollect;

  @NonNull
  public final RecyclerView recyViewHistory;

  @NonNull
  public final TextView tvHistoryMore;

  /**
   * tvItem1 through tvItem7 map one to one onto tv_item_1 through tv_item_7, in number order, in
   * both bind and the constructor.
   */
  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvItem6;

  @NonNull
  public final TextView tvItem7;

  /**
   * Private, so a binding is only created by bind, after each of the thirteen lookups returned a
   * view.
   */
  private FragmentMineDgBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAd,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivLocal, @NonNull ImageView ivMineCollect,
      @NonNull RecyclerView recyViewHistory, @NonNull TextView tvHistoryMore,
      @NonNull TextView tvItem1, @NonNull TextView tvItem2, @NonNull TextView tvItem3,
      @NonNull TextView tvItem4, @NonNull TextView tvItem5, @NonNull TextView tvItem6,
      @NonNull TextView tvItem7) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.ivFeedback = ivFeedback;
    this.ivLocal = ivLocal;
    this.ivMineCollect = ivMineCollect;
    this.recyViewHistory = recyViewHistory;
    this.tvHistoryMore = tvHistoryMore;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineDgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineDgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_mine_dg, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineDgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and the first null result exits the block with id still
    // set. For example, if tv_item_1 to tv_item_3 exist but tv_item_4 does not, id holds
    // R.id.tv_item_4 and tv_item_5 to tv_item_7 are never searched.
    missingId: {
      id = R.id.fl_ad;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_local;
      ImageView ivLocal = rootView.findViewById(id);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.iv_mine_collect;
      ImageView ivMineCollect = rootView.findViewById(id);
      if (ivMineCollect == null) {
        break missingId;
      }

      id = R.id.recy_view_history;
      RecyclerView recyViewHistory = rootView.findViewById(id);
      if (recyViewHistory == null) {
        break missingId;
      }

      id = R.id.tv_history_more;
      TextView tvHistoryMore = rootView.findViewById(id);
      if (tvHistoryMore == null) {
        break missingId;
      }

      id = R.id.tv_item_1;
      TextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item_2;
      TextView tvItem2 = rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item_3;
      TextView tvItem3 = rootView.findViewById(id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item_4;
      TextView tvItem4 = rootView.findViewById(id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item_5;
      TextView tvItem5 = rootView.findViewById(id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_item_6;
      TextView tvItem6 = rootView.findViewById(id);
      if (tvItem6 == null) {
        break missingId;
      }

      id = R.id.tv_item_7;
      TextView tvItem7 = rootView.findViewById(id);
      if (tvItem7 == null) {
        break missingId;
      }

      // Runs only after all thirteen views were found; the cast fails with a ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentMineDgBinding((RelativeLayout) rootView, flAd, ivFeedback, ivLocal,
          ivMineCollect, recyViewHistory, tvHistoryMore, tvItem1, tvItem2, tvItem3, tvItem4, tvItem5,
          tvItem6, tvItem7);
    }
    // The resource name of the id that failed becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

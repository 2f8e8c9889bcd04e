/*
 * Binds the dg_view_layout layout, whose root LinearLayout also serves as the content container.
 * bind takes llContent straight from the root instead of searching for it. It then looks up the
 * progress layout, the request layout and the RecyclerView in that order. The binding is built
 * only when all three lookups succeed; otherwise a NullPointerException names the ID that failed.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.player.R;

public final class DgViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind stores the root in both fields.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPb;

  @NonNull
  public final LinearLayout llRequestPer;

  @NonNull
  public final RecyclerView recyData;

  private DgViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llPb, @NonNull LinearLayout llRequestPer,
      @NonNull RecyclerView recyData) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llPb = llPb;
    this.llRequestPer = llRequestPer;
    this.recyData = recyData;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; the addView below does it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dg_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself fills the llContent role, so no lookup or null check is needed. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      // id is first set here, because the root step above cannot fail with a missing view.
      id = R.id.ll_pb;
      LinearLayout llPb = rootView.findViewById(id);
      if (llPb == null) {
        break missingId;
      }

      id = R.id.ll_request_per;
      LinearLayout llRequestPer = rootView.findViewById(id);
      if (llRequestPer == null) {
        break missingId;
      }

      id = R.id.recy_data;
      RecyclerView recyData = rootView.findViewById(id);
      if (recyData == null) {
        break missingId;
      }

      return new DgViewLayoutBinding((LinearLayout) rootView, llContent, llPb, llRequestPer,
          recyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

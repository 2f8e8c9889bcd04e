/*
 * Binds the tab bar views of the activity_main_dg layout to typed final fields: four ImageView
 * icons, an ll_tab LinearLayout and four numbered LinearLayouts. inflate inflates the layout
 * without attaching it, adds it to the parent if asked, and passes the root to bind. bind looks up
 * nine IDs in a fixed order and returns a binding only when all nine are found; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.player.R;

public final class ActivityMainDgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ivTabN and llTabN is an independent lookup by ID; the binding does not check where any of
   * them sits in the hierarchy.
   */
  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final LinearLayout llTab4;

  private ActivityMainDgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTab1,
      @NonNull ImageView ivTab2, @NonNull ImageView ivTab3, @NonNull ImageView ivTab4,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2,
      @NonNull LinearLayout llTab3, @NonNull LinearLayout llTab4) {
    this.rootView = rootView;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.llTab = llTab;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDgBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from the parent
    // while still returning the layout root. Attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_main_dg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Failure exit for all nine lookups. For example, a layout without iv_tab3 finds iv_tab1 and
    // iv_tab2, then breaks with id set to R.id.iv_tab3.
    missingId: {
      id = R.id.iv_tab1;
      ImageView ivTab1 = rootView.findViewById(id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_tab2;
      ImageView ivTab2 = rootView.findViewById(id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.iv_tab3;
      ImageView ivTab3 = rootView.findViewById(id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.iv_tab4;
      ImageView ivTab4 = rootView.findViewById(id);
      if (ivTab4 == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_tab1;
      LinearLayout llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      LinearLayout llTab2 = rootView.findViewById(id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab3;
      LinearLayout llTab3 = rootView.findViewById(id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.ll_tab4;
      LinearLayout llTab4 = rootView.findViewById(id);
      if (llTab4 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, which matches the @NonNull mark on
      // every field.
      return new ActivityMainDgBinding((LinearLayout) rootView, ivTab1, ivTab2, ivTab3, ivTab4,
          llTab, llTab1, llTab2, llTab3, llTab4);
    }
    // Runs only after a break. The resource name makes the error point at the layout entry rather
    // than at a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

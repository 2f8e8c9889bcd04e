/*
 * Binds the dialog_confim_dg layout: a LinearLayout root with a content frame, a bottom
 * ShapeLinearLayout bar and three text views. inflate builds the tree and always passes it to
 * bind. bind resolves the five children in a fixed order and creates the binding only after every
 * lookup succeeds. The first child not found ends the lookup, and its resource name goes into the
 * message of a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.base.mclibrary.views.shape.ShapeLinearLayout;
import com.ralrelix.player.R;

public final class DialogConfimDgBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Typed as the library's ShapeLinearLayout, so the view under R.id.ll_bottom must be of that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final ShapeLinearLayout llBottom;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  private DialogConfimDgBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ShapeLinearLayout llBottom, @NonNull TextView tvAdd, @NonNull TextView tvClose,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llBottom = llBottom;
    this.tvAdd = tvAdd;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfimDgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfimDgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below, which runs only when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confim_dg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfimDgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked in the order fl_content, ll_bottom, tv_add, tv_close, tv_content. If only tv_close
      // is missing, the first three pass and id is R.id.tv_close when the break happens.
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ShapeLinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogConfimDgBinding((LinearLayout) rootView, flContent, llBottom, tvAdd,
          tvClose, tvContent);
    }
    // Reached only after a break; a successful bind has already returned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

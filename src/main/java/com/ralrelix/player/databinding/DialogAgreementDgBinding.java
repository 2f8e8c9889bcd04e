/*
 * Binds the dialog_agreement_dg layout, rooted in a ShapeLinearLayout, to fields for a cancel
 * button, a submit button, a content text and a plain View under view_line. inflate builds the
 * tree and always hands it to bind. bind checks the four children in that order and returns a
 * binding only when each exists. Otherwise it throws a NullPointerException naming the resource of
 * the first missing child.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.mclibrary.views.shape.ShapeLinearLayout;
import com.ralrelix.player.R;

public final class DialogAgreementDgBinding implements ViewBinding {
  /**
   * Typed as the library's ShapeLinearLayout, which is also the type getRoot returns; bind casts
   * the incoming root to it.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogSubmit;

  @NonNull
  public final TextView tvContent;

  /**
   * A plain View: bind checks only that it exists and requires no type beyond View.
   */
  @NonNull
  public final View viewLine;

  private DialogAgreementDgBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogSubmit, @NonNull TextView tvContent,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogSubmit = btnDialogSubmit;
    this.tvContent = tvContent;
    this.viewLine = viewLine;
  }

  @Override
  public @NonNull ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementDgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the dialog content is inflated without being attached, and the caller decides
    // where to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementDgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. false keeps the inflater from attaching the root;
    // the addView below attaches it when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_agreement_dg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementDgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      // With btn_dialog_cancel present and btn_dialog_submit absent, the second check breaks out
      // while id is R.id.btn_dialog_submit, and the exception names that resource.
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = rootView.findViewById(id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_submit;
      Button btnDialogSubmit = rootView.findViewById(id);
      if (btnDialogSubmit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a ShapeLinearLayout; any other root type
      // throws ClassCastException here.
      return new DialogAgreementDgBinding((ShapeLinearLayout) rootView, btnDialogCancel,
          btnDialogSubmit, tvContent, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

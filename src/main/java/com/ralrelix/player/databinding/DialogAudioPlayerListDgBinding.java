/*
 * Binds the dialog_audio_player_list_dg layout: a ShapeLinearLayout root holding a mode image, a
 * RecyclerView and a mode text. inflate creates the tree and passes it to bind. bind looks up the
 * three children in that order and builds the binding only when all are found. A missing child
 * stops the search and produces a NullPointerException carrying its resource name.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.base.mclibrary.views.shape.ShapeLinearLayout;
import com.ralrelix.player.R;

public final class DialogAudioPlayerListDgBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ShapeLinearLayout and returned as that type by getRoot.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final TextView tvMode;

  private DialogAudioPlayerListDgBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivMode, @NonNull RecyclerView recyView, @NonNull TextView tvMode) {
    this.rootView = rootView;
    this.ivMode = ivMode;
    this.recyView = recyView;
    this.tvMode = tvMode;
  }

  @Override
  public @NonNull ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioPlayerListDgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioPlayerListDgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because of false here, the addView below is the only way the root gets attached, and that
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_audio_player_list_dg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioPlayerListDgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported: if both recy_view and tv_mode are
      // missing, only recy_view is named.
      id = R.id.iv_mode;
      ImageView ivMode = rootView.findViewById(id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.recy_view;
      RecyclerView recyView = rootView.findViewById(id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      return new DialogAudioPlayerListDgBinding((ShapeLinearLayout) rootView, ivMode, recyView,
          tvMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

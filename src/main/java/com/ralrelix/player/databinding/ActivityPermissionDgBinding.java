/*
 * Binds the views of the activity_permission_dg layout to typed fields, either by inflating the
 * layout or by wrapping a tree that is already inflated. Both inflate overloads end in bind. bind
 * looks up the back image, the storage switch and the title text by ID in that order, and builds
 * the object only when all three are found. The root must be a LinearLayout, because bind casts it
 * to that type.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.player.R;

public final class ActivityPermissionDgBinding implements ViewBinding {
  /**
   * The same view that was given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Switch stStorage;

  @NonNull
  public final TextView tvTitle;

  private ActivityPermissionDgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull Switch stStorage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.stStorage = stStorage;
    this.tvTitle = tvTitle;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionDgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionDgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the addView below attaches it only
    // when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission_dg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionDgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. For example, if
    // iv_back is found but st_storage is not, id holds R.id.st_storage and the message names that
    // resource.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.st_storage;
      Switch stStorage = rootView.findViewById(id);
      if (stStorage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPermissionDgBinding((LinearLayout) rootView, ivBack, stStorage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

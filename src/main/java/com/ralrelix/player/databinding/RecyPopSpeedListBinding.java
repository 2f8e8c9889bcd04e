/*
 * Binds a recy_pop_speed_list row made of a root LinearLayout and one TextView. Unlike the other
 * row bindings, llContent is not searched for but is the root itself, and only tv_speed needs a
 * lookup. inflate builds the row and defers to bind for both.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.player.R;

public final class RecyPopSpeedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvSpeed;

  private RecyPopSpeedListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyPopSpeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyPopSpeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by a manual addView; a true attachToParent with a null parent is
    // not supported.
    View root = inflater.inflate(R.layout.recy_pop_speed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyPopSpeedListBinding bind(@NonNull View rootView) {
        // llContent and getRoot refer to the same object; a root of another type fails here with
        // ClassCastException before tv_speed is checked.
        LinearLayout llContent = (LinearLayout)rootView;

      // With one lookup there is only one failure path, so no labelled block is used and a missing
      // tv_speed throws NullPointerException naming it.
      int id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      return new RecyPopSpeedListBinding((LinearLayout) rootView, llContent, tvSpeed);
  }
}

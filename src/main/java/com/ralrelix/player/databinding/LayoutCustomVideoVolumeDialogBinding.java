/*
 * Holds the custom video volume dialog layout: a LinearLayout root with a LinearLayout content
 * view and a volume progress bar. Both inflate methods pass the new root to bind. bind requires
 * both children and stores them in public final fields alongside the root that getRoot returns.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.player.R;

public final class LayoutCustomVideoVolumeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar volumeProgressbar;

  /**
   * Called only from bind, once content and volumeProgressbar have both been found.
   */
  private LayoutCustomVideoVolumeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull ProgressBar volumeProgressbar) {
    this.rootView = rootView;
    this.content = content;
    this.volumeProgressbar = volumeProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomVideoVolumeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomVideoVolumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never handed to the inflater, so root is always this layout's own root. A true
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_custom_video_volume_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomVideoVolumeDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // With only two lookups, the id left after a break is either content or volume_progressbar,
    // whichever failed first.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.volume_progressbar;
      ProgressBar volumeProgressbar = rootView.findViewById(id);
      if (volumeProgressbar == null) {
        break missingId;
      }

      return new LayoutCustomVideoVolumeDialogBinding((LinearLayout) rootView, content,
          volumeProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

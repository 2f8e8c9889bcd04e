/*
 * View binding for activity_audio_dg. Its FrameLayout root has no child views to look up, so the
 * binding only wraps the root.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.player.R;

public final class ActivityAudioDgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityAudioDgBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioDgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioDgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the root itself; when attachToParent is true it is added by hand,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_audio_dg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioDgBinding bind(@NonNull View rootView) {
    // With no IDs to check, a null root is the only failure left to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAudioDgBinding((FrameLayout) rootView);
  }
}

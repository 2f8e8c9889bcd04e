/*
 * Binds the activity_video_player_dg layout, whose only required child is a CustomVideoPlayer
 * under R.id.video_player inside a LinearLayout root. inflate creates the tree and hands it to
 * bind, which either returns the binding or throws when the player is not found.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.player.R;
import com.ralrelix.player.video.CustomVideoPlayer;

public final class ActivityVideoPlayerDgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only typed child; the view under R.id.video_player must be a CustomVideoPlayer, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomVideoPlayer videoPlayer;

  private ActivityVideoPlayerDgBinding(@NonNull LinearLayout rootView,
      @NonNull CustomVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerDgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerDgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; the addView below attaches it only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_player_dg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerDgBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block: the lookup and the throw sit
    // together, and the message names the resource for R.id.video_player.
    int id = R.id.video_player;
    CustomVideoPlayer videoPlayer = rootView.findViewById(id);
    if (videoPlayer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityVideoPlayerDgBinding((LinearLayout) rootView, videoPlayer);
  }
}

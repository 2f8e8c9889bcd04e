/*
 * Exposes the standard custom video player layout as a RelativeLayout root plus twenty-four
 * required children. Among them are two LinearLayout bars, two RelativeLayout containers, a
 * SeekBar and a ProgressBar, several labels, many ImageView icons, and an ENDownloadView and
 * ENPlayView from the enviews library. Callers either inflate the layout or pass an existing root
 * to bind. bind finds each child once, and after that the binding only hands out these references
 * and the root.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.player.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class LayoutCustomVideoStandardBinding implements ViewBinding {
  /**
   * This is the same view bind received; getRoot returns it as a RelativeLayout, and every field
   * below was found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivPlayerNext;

  @NonNull
  public final ImageView ivPlayerPrev;

  @NonNull
  public final ImageView ivPlayerStatus;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShot;

  @NonNull
  public final ImageView ivWindow;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ENPlayView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvVideoList;

  /**
   * Takes twenty-five parameters in field order. The call in bind must keep that order, because
   * many adjacent parameters share a type and a swap would still compile.
   */
  private LayoutCustomVideoStandardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull ImageView ivPlayerNext,
      @NonNull ImageView ivPlayerPrev, @NonNull ImageView ivPlayerStatus,
      @NonNull ImageView ivShare, @NonNull ImageView ivShot, @NonNull ImageView ivWindow,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull SeekBar progress,
      @NonNull ImageView smallClose, @NonNull ENPlayView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView title, @NonNull TextView total, @NonNull TextView tvSpeed,
      @NonNull TextView tvVideoList) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivPlayerNext = ivPlayerNext;
    this.ivPlayerPrev = ivPlayerPrev;
    this.ivPlayerStatus = ivPlayerStatus;
    this.ivShare = ivShare;
    this.ivShot = ivShot;
    this.ivWindow = ivWindow;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.tvSpeed = tvSpeed;
    this.tvVideoList = tvVideoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomVideoStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomVideoStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns this layout's RelativeLayout
    // root rather than parent. Attachment, if requested, happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_video_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomVideoStandardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in field order, so when several views are absent only the first one in this
    // order is reported. For example, if both back and tv_speed are missing, the exception names
    // back.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = rootView.findViewById(id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_player_next;
      ImageView ivPlayerNext = rootView.findViewById(id);
      if (ivPlayerNext == null) {
        break missingId;
      }

      id = R.id.iv_player_prev;
      ImageView ivPlayerPrev = rootView.findViewById(id);
      if (ivPlayerPrev == null) {
        break missingId;
      }

      id = R.id.iv_player_status;
      ImageView ivPlayerStatus = rootView.findViewById(id);
      if (ivPlayerStatus == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_shot;
      ImageView ivShot = rootView.findViewById(id);
      if (ivShot == null) {
        break missingId;
      }

      id = R.id.iv_window;
      ImageView ivWindow = rootView.findViewById(id);
      if (ivWindow == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // findViewById returns whatever view carries this id, and the assignment casts it to
      // ENDownloadView. A different class in the layout throws ClassCastException instead of
      // taking the missing-view path.
      id = R.id.loading;
      ENDownloadView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = rootView.findViewById(id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = rootView.findViewById(id);
      if (smallClose == null) {
        break missingId;
      }

      // The same rule holds for ENPlayView: a view of the wrong class throws at this assignment,
      // not the missing-view exception.
      id = R.id.start;
      ENPlayView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_video_list;
      TextView tvVideoList = rootView.findViewById(id);
      if (tvVideoList == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null. The root is cast to
      // RelativeLayout here, so a root of another type still fails at this point.
      return new LayoutCustomVideoStandardBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, fullscreen, ivPlayerNext, ivPlayerPrev, ivPlayerStatus,
          ivShare, ivShot, ivWindow, layoutBottom, layoutTop, loading, lockScreen, progress,
          smallClose, start, surfaceContainer, thumb, title, total, tvSpeed, tvVideoList);
    }
    // The message joins the fixed text with the resource name of the first missing id. The
    // NullPointerException propagates out of bind and out of both inflate methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_audio_dg layout to typed final fields, so callers can reach them
 * without doing their own lookups. A caller either uses inflate, which builds the view tree from
 * that layout and hands its root to bind, or calls bind on a tree it already has. bind looks up
 * thirteen ids in a fixed order and builds the object only after every one is found, so a
 * constructed binding never holds a null view. The root must be a LinearLayout, because bind casts
 * it to that type.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.base.mclibrary.views.CircleImageView;
import com.ralrelix.player.R;

public final class FragmentAudioDgBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImport;

  /**
   * The layout element for iv_player_cover must be a CircleImageView or a subclass of it,
   * otherwise the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivPlayerCover;

  @NonNull
  public final ImageView ivPlayerMode;

  @NonNull
  public final ImageView ivPlayerNext;

  @NonNull
  public final ImageView ivPlayerPrev;

  @NonNull
  public final ImageView ivPlayerStatus;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvPlayerName;

  /**
   * Declared as a plain View, so any element type carrying the view_space id satisfies bind.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentAudioDgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImport, @NonNull CircleImageView ivPlayerCover,
      @NonNull ImageView ivPlayerMode, @NonNull ImageView ivPlayerNext,
      @NonNull ImageView ivPlayerPrev, @NonNull ImageView ivPlayerStatus,
      @NonNull LinearLayout llPlayer, @NonNull ProgressBar progress, @NonNull RecyclerView recyView,
      @NonNull TextView tvAdd, @NonNull TextView tvPlayerName, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImport = ivImport;
    this.ivPlayerCover = ivPlayerCover;
    this.ivPlayerMode = ivPlayerMode;
    this.ivPlayerNext = ivPlayerNext;
    this.ivPlayerPrev = ivPlayerPrev;
    this.ivPlayerStatus = ivPlayerStatus;
    this.llPlayer = llPlayer;
    this.progress = progress;
    this.recyView = recyView;
    this.tvAdd = tvAdd;
    this.tvPlayerName = tvPlayerName;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentAudioDgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioDgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater take layout params from the parent
    // without attaching; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_audio_dg, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAudioDgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, and the first null result leaves the
    // labeled block with that id still set, skipping the rest. For example, if iv_back is found
    // but iv_import is not, id holds R.id.iv_import and only that id is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_import;
      ImageView ivImport = rootView.findViewById(id);
      if (ivImport == null) {
        break missingId;
      }

      id = R.id.iv_player_cover;
      CircleImageView ivPlayerCover = rootView.findViewById(id);
      if (ivPlayerCover == null) {
        break missingId;
      }

      id = R.id.iv_player_mode;
      ImageView ivPlayerMode = rootView.findViewById(id);
      if (ivPlayerMode == null) {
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

      id = R.id.ll_player;
      LinearLayout llPlayer = rootView.findViewById(id);
      if (llPlayer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recy_view;
      RecyclerView recyView = rootView.findViewById(id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      TextView tvPlayerName = rootView.findViewById(id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentAudioDgBinding((LinearLayout) rootView, ivBack, ivImport, ivPlayerCover,
          ivPlayerMode, ivPlayerNext, ivPlayerPrev, ivPlayerStatus, llPlayer, progress, recyView,
          tvAdd, tvPlayerName, viewSpace);
    }
    // Turns the numeric id left in id into its full resource name, so the exception names the
    // first missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

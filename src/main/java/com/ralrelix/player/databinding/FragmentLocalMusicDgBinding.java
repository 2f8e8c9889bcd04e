/*
 * Binds the fragment_local_music_dg layout, which has a FrameLayout root, to two typed fields: a
 * ListView and a TextView. inflate builds the tree, attaches it if asked, and passes it to bind.
 * bind requires both ids and throws a NullPointerException naming the first one that is absent.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.player.R;

/**
 * 本地音乐
 */
public final class FragmentLocalMusicDgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvLocalMusic;

  @NonNull
  public final TextView vSearching;

  /**
   * Private, so instances come only from bind once both views were found.
   */
  private FragmentLocalMusicDgBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvLocalMusic, @NonNull TextView vSearching) {
    this.rootView = rootView;
    this.lvLocalMusic = lvLocalMusic;
    this.vSearching = vSearching;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalMusicDgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalMusicDgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so parent must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.fragment_local_music_dg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalMusicDgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // lv_local_music is checked before v_searching, so if both are missing, only lv_local_music is
    // named in the exception.
    missingId: {
      id = R.id.lv_local_music;
      ListView lvLocalMusic = rootView.findViewById(id);
      if (lvLocalMusic == null) {
        break missingId;
      }

      id = R.id.v_searching;
      TextView vSearching = rootView.findViewById(id);
      if (vSearching == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, and fails with a ClassCastException otherwise.
      return new FragmentLocalMusicDgBinding((FrameLayout) rootView, lvLocalMusic, vSearching);
    }
    // Resolves the id left in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

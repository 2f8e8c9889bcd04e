/*
 * Wraps the status bar layout, whose root is a single View with no looked-up children. The same
 * root is exposed both through getRoot and as the statusbar field.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.player.R;

public final class LayoutStatusBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View statusbar;

  private LayoutStatusBarBinding(@NonNull View rootView, @NonNull View statusbar) {
    this.rootView = rootView;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusBarBinding bind(@NonNull View rootView) {
    // The null check is explicit because there are no child lookups, so nothing else would touch
    // rootView before it is stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById call is made: statusbar is the root itself, so both fields refer to one
    // object and any View type is accepted.
    View statusbar = (View) rootView;

    return new LayoutStatusBarBinding(rootView, statusbar);
  }
}

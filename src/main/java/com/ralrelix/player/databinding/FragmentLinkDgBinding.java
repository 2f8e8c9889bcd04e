/*
 * Binds the seven named views of the fragment_link_dg layout, which has a RelativeLayout root, to
 * typed final fields. inflate builds the tree from that layout, attaches it to a parent if asked,
 * then passes its root to bind. bind checks each id in a fixed order and throws on the first one
 * it cannot find, so a binding exists only when all seven views are present.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.base.mclibrary.views.shape.ShapeTextView;
import com.ralrelix.player.R;

public final class FragmentLinkDgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flContent2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final RecyclerView recyData;

  /**
   * The tv_player element must be a ShapeTextView from the outside view library, or bind's
   * assignment fails with a ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvPlayer;

  /**
   * Private, so the only way to get an instance is through bind, after every view was found.
   */
  private FragmentLinkDgBinding(@NonNull RelativeLayout rootView, @NonNull EditText etLink,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flContent2, @NonNull ImageView ivBack,
      @NonNull ImageView ivLink, @NonNull RecyclerView recyData, @NonNull ShapeTextView tvPlayer) {
    this.rootView = rootView;
    this.etLink = etLink;
    this.flContent = flContent;
    this.flContent2 = flContent2;
    this.ivBack = ivBack;
    this.ivLink = ivLink;
    this.recyData = recyData;
    this.tvPlayer = tvPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkDgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkDgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is deferred to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_link_dg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If an id is missing, the exception comes after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLinkDgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // fl_content and fl_content_2 are separate ids looked up one after the other into flContent
    // and flContent2. If neither exists, only fl_content is reported, because the first null
    // result leaves the block.
    missingId: {
      id = R.id.et_link;
      EditText etLink = rootView.findViewById(id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_content_2;
      FrameLayout flContent2 = rootView.findViewById(id);
      if (flContent2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView ivLink = rootView.findViewById(id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.recy_data;
      RecyclerView recyData = rootView.findViewById(id);
      if (recyData == null) {
        break missingId;
      }

      id = R.id.tv_player;
      ShapeTextView tvPlayer = rootView.findViewById(id);
      if (tvPlayer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new FragmentLinkDgBinding((RelativeLayout) rootView, etLink, flContent, flContent2,
          ivBack, ivLink, recyData, tvPlayer);
    }
    // id still holds the id whose lookup returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

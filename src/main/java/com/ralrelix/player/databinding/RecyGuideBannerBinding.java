/*
 * Binds the recy_guide_banner layout: a RelativeLayout root holding two ImageViews, iv_img and
 * iv_submit. inflate turns the resource into a view tree and passes it to bind. bind checks both
 * ids in order and either returns a holder with final references or throws naming the first
 * missing id.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.player.R;

public final class RecyGuideBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivSubmit;

    private RecyGuideBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
            @NonNull ImageView ivSubmit) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.ivSubmit = ivSubmit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyGuideBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyGuideBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the check below attaches only on request and needs parent
        // to be non-null then.
        View root = inflater.inflate(R.layout.recy_guide_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyGuideBannerBinding bind(@NonNull View rootView) {
        int id;
        // If iv_img is missing, iv_submit is not looked up and the message names iv_img.
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_submit;
            ImageView ivSubmit = rootView.findViewById(id);
            if (ivSubmit == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other type throws a ClassCastException.
            return new RecyGuideBannerBinding((RelativeLayout) rootView, ivImg, ivSubmit);
        }
        // id is the first id not found when control reaches here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the recy_file_item layout: a LinearLayout root with seven required children. These are a
 * ShapeConstraintLayout, a FrameLayout, two ImageViews, a ShapeLinearLayout and two TextViews.
 * inflate inflates the resource, optionally attaches it, then calls bind. bind resolves every
 * child by id in a fixed order and returns a holder with final references. All seven must exist in
 * the tree, including fl_ad and ll_ad; bind throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.mclibrary.views.shape.ShapeConstraintLayout;
import com.base.mclibrary.views.shape.ShapeLinearLayout;
import com.ralrelix.player.R;

public final class RecyFileItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ShapeConstraintLayout, so the view under cl_view must be that class or a subclass.
     */
    @NonNull
    public final ShapeConstraintLayout clView;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ShapeLinearLayout llAd;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFileName;

    private RecyFileItemBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeConstraintLayout clView, @NonNull FrameLayout flAd,
            @NonNull ImageView ivCheck, @NonNull ImageView ivLogo,
            @NonNull ShapeLinearLayout llAd, @NonNull TextView tvDesc,
            @NonNull TextView tvFileName) {
        this.rootView = rootView;
        this.clView = clView;
        this.flAd = flAd;
        this.ivCheck = ivCheck;
        this.ivLogo = ivLogo;
        this.llAd = llAd;
        this.tvDesc = tvDesc;
        this.tvFileName = tvFileName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyFileItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyFileItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching gives the root the parent's layout params.
        // Attaching, if requested, happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.recy_file_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyFileItemBinding bind(@NonNull View rootView) {
        int id;
        // Order is cl_view, fl_ad, iv_check, iv_logo, ll_ad, tv_desc, tv_file_name. For example,
        // if iv_logo and tv_desc are both missing, the first three are found, the loop breaks at
        // iv_logo, and tv_desc is never searched.
        missingId: {
            id = R.id.cl_view;
            ShapeConstraintLayout clView = rootView.findViewById(id);
            if (clView == null) {
                break missingId;
            }

            id = R.id.fl_ad;
            FrameLayout flAd = rootView.findViewById(id);
            if (flAd == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            // The ll_ad view must be a ShapeLinearLayout, a different type from the FrameLayout
            // bound to fl_ad.
            id = R.id.ll_ad;
            ShapeLinearLayout llAd = rootView.findViewById(id);
            if (llAd == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            TextView tvFileName = rootView.findViewById(id);
            if (tvFileName == null) {
                break missingId;
            }

            // Casting requires a LinearLayout root, or a ClassCastException is thrown.
            return new RecyFileItemBinding((LinearLayout) rootView, clView, flAd, ivCheck, ivLogo,
                    llAd, tvDesc, tvFileName);
        }
        // id holds the lookup that failed, so the message names exactly one missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

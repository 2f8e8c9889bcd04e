/*
 * Binds the pop_video_list_land layout: a LinearLayout root with a close image, a plain
 * RecyclerView and a total-count TextView. Its ids match PopVideoListBinding, but its root and
 * list types differ. A view tree from one layout therefore cannot be bound by the other class
 * without a cast failure. inflate inflates the resource and delegates to bind. bind resolves each
 * child or throws naming the first missing id.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.player.R;

public final class PopVideoListLandBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyView;

    @NonNull
    public final TextView tvTotalNum;

    private PopVideoListLandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull RecyclerView recyView, @NonNull TextView tvTotalNum) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyView = recyView;
        this.tvTotalNum = tvTotalNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopVideoListLandBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and skips attaching, so the root lacks parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopVideoListLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the check below so that bind always gets the inflated root, not the
        // parent. That check needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_video_list_land, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopVideoListLandBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order iv_close, recy_view, tv_total_num, and id is overwritten before
        // each one, so after a break it names the first absent view.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recy_view;
            RecyclerView recyView = rootView.findViewById(id);
            if (recyView == null) {
                break missingId;
            }

            id = R.id.tv_total_num;
            TextView tvTotalNum = rootView.findViewById(id);
            if (tvTotalNum == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a ShapeLinearLayout root works only because it is a
            // subclass of LinearLayout, otherwise a ClassCastException is thrown.
            return new PopVideoListLandBinding((LinearLayout) rootView, ivClose, recyView,
                    tvTotalNum);
        }
        // Converts the missing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

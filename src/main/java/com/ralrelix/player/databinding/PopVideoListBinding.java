/*
 * Binds the pop_video_list layout: a ShapeLinearLayout root holding a close image, a
 * MaxHeightRecyclerView and a TextView for a total count. inflate inflates the resource and passes
 * the tree to bind. bind checks the three ids in a fixed order and returns a holder with final
 * fields, or throws naming the first missing id. PopVideoListLandBinding uses the same three ids,
 * but in this layout the list must be a MaxHeightRecyclerView and the root a ShapeLinearLayout.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.mclibrary.views.MaxHeightRecyclerView;
import com.base.mclibrary.views.shape.ShapeLinearLayout;
import com.ralrelix.player.R;

public final class PopVideoListBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final MaxHeightRecyclerView recyView;

    @NonNull
    public final TextView tvTotalNum;

    private PopVideoListBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull MaxHeightRecyclerView recyView, @NonNull TextView tvTotalNum) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyView = recyView;
        this.tvTotalNum = tvTotalNum;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; if attachToParent is true, the code adds the root
        // itself, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.pop_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopVideoListBinding bind(@NonNull View rootView) {
        int id;
        // Order of checks is iv_close, recy_view, tv_total_num; with recy_view and tv_total_num
        // both absent, the error names recy_view.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recy_view;
            // The typed assignment expects the view under recy_view to be a MaxHeightRecyclerView,
            // unlike the plain RecyclerView the other list bindings expect.
            MaxHeightRecyclerView recyView = rootView.findViewById(id);
            if (recyView == null) {
                break missingId;
            }

            id = R.id.tv_total_num;
            TextView tvTotalNum = rootView.findViewById(id);
            if (tvTotalNum == null) {
                break missingId;
            }

            // Casting requires a ShapeLinearLayout root, else a ClassCastException.
            return new PopVideoListBinding((ShapeLinearLayout) rootView, ivClose, recyView,
                    tvTotalNum);
        }
        // Only reached by a break, with id set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

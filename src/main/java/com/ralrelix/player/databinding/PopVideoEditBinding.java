/*
 * Holds references to the pop_video_edit layout: a ShadowLayout root with two TextViews,
 * tv_collect and tv_delete. inflate creates the tree from the resource and passes it to bind. bind
 * looks up both ids in order and returns a holder whose fields never change. If either view is
 * missing, it throws an exception naming the first missing id.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.player.R;
import com.lihang.ShadowLayout;

public final class PopVideoEditBinding implements ViewBinding {
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvDelete;

    private PopVideoEditBinding(@NonNull ShadowLayout rootView, @NonNull TextView tvCollect,
            @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.tvCollect = tvCollect;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopVideoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by hand after inflating; it needs a non-null parent, or
        // addView fails with a NullPointerException.
        View root = inflater.inflate(R.layout.pop_video_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopVideoEditBinding bind(@NonNull View rootView) {
        int id;
        // If tv_collect is missing, tv_delete is never searched and the message reports
        // tv_collect.
        missingId: {
            id = R.id.tv_collect;
            TextView tvCollect = rootView.findViewById(id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ShadowLayout; another root type throws a
            // ClassCastException.
            return new PopVideoEditBinding((ShadowLayout) rootView, tvCollect, tvDelete);
        }
        // id still holds the last id assigned before the break, which is the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

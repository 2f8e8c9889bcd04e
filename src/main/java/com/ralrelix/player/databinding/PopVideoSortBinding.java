/*
 * Binds the pop_video_sort layout: a ShadowLayout root with five TextViews for sorting choices
 * (all, name, recent watch, size, time). inflate inflates the resource and hands the tree to bind.
 * bind looks up the five ids one after another and stops at the first absent one. It then throws
 * with that id's resource name instead of building a holder. On success, every field is set once
 * and stays fixed for the holder's lifetime.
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

public final class PopVideoSortBinding implements ViewBinding {
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final TextView tvSortAll;

    @NonNull
    public final TextView tvSortName;

    @NonNull
    public final TextView tvSortRecentWatch;

    @NonNull
    public final TextView tvSortSize;

    @NonNull
    public final TextView tvSortTime;

    private PopVideoSortBinding(@NonNull ShadowLayout rootView, @NonNull TextView tvSortAll,
            @NonNull TextView tvSortName, @NonNull TextView tvSortRecentWatch,
            @NonNull TextView tvSortSize, @NonNull TextView tvSortTime) {
        this.rootView = rootView;
        this.tvSortAll = tvSortAll;
        this.tvSortName = tvSortName;
        this.tvSortRecentWatch = tvSortRecentWatch;
        this.tvSortSize = tvSortSize;
        this.tvSortTime = tvSortTime;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopVideoSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopVideoSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then attaches only when asked; a true attachToParent with a null
        // parent throws from addView.
        View root = inflater.inflate(R.layout.pop_video_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopVideoSortBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order all, name, recent watch, size, time; if only tv_sort_size and
        // tv_sort_time are missing, the first three succeed and the message names tv_sort_size.
        missingId: {
            id = R.id.tv_sort_all;
            TextView tvSortAll = rootView.findViewById(id);
            if (tvSortAll == null) {
                break missingId;
            }

            id = R.id.tv_sort_name;
            TextView tvSortName = rootView.findViewById(id);
            if (tvSortName == null) {
                break missingId;
            }

            // id is reassigned before every lookup so the error path can always report the view
            // currently being searched.
            id = R.id.tv_sort_recent_watch;
            TextView tvSortRecentWatch = rootView.findViewById(id);
            if (tvSortRecentWatch == null) {
                break missingId;
            }

            id = R.id.tv_sort_size;
            TextView tvSortSize = rootView.findViewById(id);
            if (tvSortSize == null) {
                break missingId;
            }

            id = R.id.tv_sort_time;
            TextView tvSortTime = rootView.findViewById(id);
            if (tvSortTime == null) {
                break missingId;
            }

            // Needs the root to be a ShadowLayout; any other root type throws a
            // ClassCastException.
            return new PopVideoSortBinding((ShadowLayout) rootView, tvSortAll, tvSortName,
                    tvSortRecentWatch, tvSortSize, tvSortTime);
        }
        // Reached only after a break, with id still set to the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the pop_speed_list layout, whose ShapeLinearLayout root holds one required RecyclerView.
 * inflate builds the tree and hands it to bind. bind resolves that single child or throws a
 * NullPointerException naming its id. The returned holder's two references are fixed for its
 * lifetime.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.base.mclibrary.views.shape.ShapeLinearLayout;
import com.ralrelix.player.R;

public final class PopSpeedListBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final RecyclerView recyView;

    private PopSpeedListBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull RecyclerView recyView) {
        this.rootView = rootView;
        this.recyView = recyView;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSpeedListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSpeedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent only contributes layout params; with attachToParent
        // true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.pop_speed_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSpeedListBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, any break here means recy_view was not found in the tree below
        // rootView.
        missingId: {
            id = R.id.recy_view;
            RecyclerView recyView = rootView.findViewById(id);
            if (recyView == null) {
                break missingId;
            }

            // The root must really be a ShapeLinearLayout, otherwise this cast throws a
            // ClassCastException.
            return new PopSpeedListBinding((ShapeLinearLayout) rootView, recyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

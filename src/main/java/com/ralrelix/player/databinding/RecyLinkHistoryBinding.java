/*
 * Wraps the recy_link_history layout, whose LinearLayout root holds a single required TextView,
 * tv_data. inflate builds the tree and calls bind. bind finds tv_data or throws a
 * NullPointerException with its resource name. The holder's two fields are final.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.player.R;

public final class RecyLinkHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvData;

    private RecyLinkHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvData) {
        this.rootView = rootView;
        this.tvData = tvData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyLinkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyLinkHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; attaching follows only if requested, and then parent must not be
        // null.
        View root = inflater.inflate(R.layout.recy_link_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyLinkHistoryBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, a break here always means tv_data is absent.
        missingId: {
            id = R.id.tv_data;
            TextView tvData = rootView.findViewById(id);
            if (tvData == null) {
                break missingId;
            }

            // Requires a LinearLayout root, otherwise a ClassCastException is thrown.
            return new RecyLinkHistoryBinding((LinearLayout) rootView, tvData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the recy_music_collect layout: a FrameLayout root with six required children. These are a
 * ShapeLinearLayout, an inner FrameLayout, a RoundImageView cover, an ImageView, and two
 * TextViews. inflate creates the tree from the resource, optionally attaches it, and hands it to
 * bind. bind looks up every child in a fixed order and returns a holder whose fields never change.
 * It throws a NullPointerException naming the first id it cannot find.
 */
package com.ralrelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.mclibrary.views.RoundImageView;
import com.base.mclibrary.views.shape.ShapeLinearLayout;
import com.ralrelix.player.R;

public final class RecyMusicCollectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed ShapeLinearLayout even though its id is cl_content, so the view under that id must be
     * a ShapeLinearLayout.
     */
    @NonNull
    public final ShapeLinearLayout clContent;

    /**
     * A FrameLayout child found by id, separate from the FrameLayout held in rootView.
     */
    @NonNull
    public final FrameLayout flContent;

    /**
     * Must be a RoundImageView, not just any ImageView, or binding fails.
     */
    @NonNull
    public final RoundImageView ivCover;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvArtist;

    @NonNull
    public final TextView tvName;

    private RecyMusicCollectBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeLinearLayout clContent, @NonNull FrameLayout flContent,
            @NonNull RoundImageView ivCover, @NonNull ImageView ivSelect,
            @NonNull TextView tvArtist, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.flContent = flContent;
        this.ivCover = ivCover;
        this.ivSelect = ivSelect;
        this.tvArtist = tvArtist;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyMusicCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and skips attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyMusicCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps attaching out of the inflater; the check below does it instead and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.recy_music_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyMusicCollectBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order cl_content, fl_content, iv_cover, iv_select, tv_artist,
        // tv_name. For instance, if iv_cover and tv_name are both missing, the break happens at
        // iv_cover and the later ids are not searched.
        missingId: {
            id = R.id.cl_content;
            ShapeLinearLayout clContent = rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            RoundImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_artist;
            TextView tvArtist = rootView.findViewById(id);
            if (tvArtist == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a FrameLayout or a subclass of it, or this cast throws a
            // ClassCastException.
            return new RecyMusicCollectBinding((FrameLayout) rootView, clContent, flContent,
                    ivCover, ivSelect, tvArtist, tvName);
        }
        // Reached only through a break; id is the lookup that failed, turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

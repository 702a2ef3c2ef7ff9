/*
 * Binds the views of the activity_album layout to typed final fields, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds each required child by id in a fixed order and builds the binding only if all eight
 * are present. A missing child stops the search at once and raises a NullPointerException naming
 * that id's resource, so an instance is never built with a null field.
 */
package com.rallalio.delete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallalio.delete.R;

public final class ActivityAlbumBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot as ViewBinding
     * requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     操作按钮
     */
    @NonNull
    public final TextView deleteBtn;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final ImageView selectImg;

    /**
     标题
     */
    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ConstraintLayout toolBar;

    private ActivityAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
            @NonNull ConstraintLayout bottomLayout, @NonNull TextView deleteBtn,
            @NonNull LinearLayout progressLayout, @NonNull RecyclerView recycleView,
            @NonNull ImageView selectImg, @NonNull TextView titleTv,
            @NonNull ConstraintLayout toolBar) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.bottomLayout = bottomLayout;
        this.deleteBtn = deleteBtn;
        this.progressLayout = progressLayout;
        this.recycleView = recycleView;
        this.selectImg = selectImg;
        this.titleTv = titleTv;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree: there is no parent, so the layout's root is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; attaching is done by hand below, so bind runs on the
        // same root either way.
        View root = inflater.inflate(R.layout.activity_album, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlbumBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the first view not found.
        int id;
        // Labeled block: any break skips the constructor call and falls through to the error path
        // after the block.
        missingId: {
            id = R.id.backImg;
            ImageView backImg = rootView.findViewById(R.id.backImg);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            ConstraintLayout bottomLayout = rootView.findViewById(R.id.bottomLayout);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.deleteBtn;
            TextView deleteBtn = rootView.findViewById(R.id.deleteBtn);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            LinearLayout progressLayout = rootView.findViewById(R.id.progressLayout);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = rootView.findViewById(R.id.recycleView);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.selectImg;
            ImageView selectImg = rootView.findViewById(R.id.selectImg);
            if (selectImg == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = rootView.findViewById(R.id.titleTv);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.toolBar;
            ConstraintLayout toolBar = rootView.findViewById(R.id.toolBar);
            if (toolBar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // makes it throw ClassCastException.
            return new ActivityAlbumBinding((ConstraintLayout) rootView, backImg, bottomLayout,
                    deleteBtn, progressLayout, recycleView, selectImg, titleTv, toolBar);
        }
        // getResourceName yields a name such as package:id/selectImg when selectImg was the
        // missing view, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

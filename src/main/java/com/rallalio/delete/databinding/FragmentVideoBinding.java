/*
 * Binds the fragment_video layout, exposing its ConstraintLayout root, a LinearLayout
 * progressLayout and a RecyclerView recycleView. inflate parses the layout and passes it to bind,
 * which looks up both children by id. bind returns a binding only when both are found and
 * otherwise throws a NullPointerException that names the first missing one.
 */
package com.rallalio.delete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallalio.delete.R;

public final class FragmentVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final RecyclerView recycleView;

    /**
     * Private, so only bind creates instances, and only after both lookups succeed.
     */
    private FragmentVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout progressLayout, @NonNull RecyclerView recycleView) {
        this.rootView = rootView;
        this.progressLayout = progressLayout;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated view, which bind needs; attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.fragment_video, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // If both children are absent, the break happens at progressLayout, so only that id is
        // named.
        missingId: {
            id = R.id.progressLayout;
            LinearLayout progressLayout = rootView.findViewById(id);
            if (progressLayout == null) {
                break missingId;
            }
            id = R.id.recycleView;
            // The result is cast to RecyclerView at this assignment; another class under this id
            // throws ClassCastException.
            RecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, so the layout's root must be that type.
            return new FragmentVideoBinding((ConstraintLayout) rootView, progressLayout,
                    recycleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

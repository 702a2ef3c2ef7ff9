/*
 * Binds the activity_login layout, a ConstraintLayout root holding one FragmentContainerView. bind
 * requires that single child. Without it, bind throws a NullPointerException naming the id;
 * otherwise it returns the binding with both views.
 */
package com.rallalio.delete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.rallalio.delete.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child field; bind guarantees it is non-null.
     */
    @NonNull
    public final FragmentContainerView gardenNavFragment;

    private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView gardenNavFragment) {
        this.rootView = rootView;
        this.gardenNavFragment = gardenNavFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given, but attachment waits for the check
        // below.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.garden_nav_fragment;
            // findViewById searches the root and its descendants, so the container may sit at any
            // depth.
            FragmentContainerView gardenNavFragment = rootView.findViewById(R.id.garden_nav_fragment);
            if (gardenNavFragment == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the layout's root is a
            // ConstraintLayout.
            return new ActivityLoginBinding((ConstraintLayout) rootView, gardenNavFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

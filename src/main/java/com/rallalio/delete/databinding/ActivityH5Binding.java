/*
 * Binds the activity_h5 layout, whose root is a LinearLayout, to three typed child fields: a
 * FrameLayout, an ImageView and a TextView. inflate creates the tree and hands it to bind. bind
 * looks the three ids up in order and throws a NullPointerException with the first missing one's
 * resource name.
 */
package com.rallalio.delete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallalio.delete.R;

public final class ActivityH5Binding implements ViewBinding {
    /**
     * Root held as LinearLayout, matching the cast in bind and the getRoot return type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout appH5FlRoot;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    private ActivityH5Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout appH5FlRoot,
            @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.appH5FlRoot = appH5FlRoot;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; only the explicit addView below attaches it.
        View root = inflater.inflate(R.layout.activity_h5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityH5Binding bind(@NonNull View rootView) {
        // Tracks the current lookup so the error path reports which id was missing.
        int id;
        missingId: {
            id = R.id.app_h5_fl_root;
            FrameLayout appH5FlRoot = rootView.findViewById(R.id.app_h5_fl_root);
            if (appH5FlRoot == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // All three were found, so they are wrapped with the root, which must be a
            // LinearLayout for this cast to succeed.
            return new ActivityH5Binding((LinearLayout) rootView, appH5FlRoot, ivBack, tvTitle);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

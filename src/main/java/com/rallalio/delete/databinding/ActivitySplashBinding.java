/*
 * Binds the activity_splash layout: a ConstraintLayout root with two LinearLayouts, a TextView and
 * a RelativeLayout as required children. bind looks up the ids logoLayout, skip_view,
 * splash_containerAD and splashLayout in that order. It stops at the first one not found and
 * throws a NullPointerException carrying its resource name. When all four exist, it returns a
 * binding holding them.
 */
package com.rallalio.delete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallalio.delete.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout logoLayout;

    @NonNull
    public final TextView skipView;

    /**
     * Field names are the resource ids in camel case; for example, splash_containerAD becomes
     * splashContainerAD.
     */
    @NonNull
    public final RelativeLayout splashContainerAD;

    @NonNull
    public final LinearLayout splashLayout;

    /**
     * Private; reached only through bind, once each child is known to be non-null.
     */
    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout logoLayout, @NonNull TextView skipView,
            @NonNull RelativeLayout splashContainerAD, @NonNull LinearLayout splashLayout) {
        this.rootView = rootView;
        this.logoLayout = logoLayout;
        this.skipView = skipView;
        this.splashContainerAD = splashContainerAD;
        this.splashLayout = splashLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater attaches nothing; parent is used only for layout params.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, which is named in the exception if it fails.
        int id;
        missingId: {
            id = R.id.logoLayout;
            LinearLayout logoLayout = rootView.findViewById(R.id.logoLayout);
            if (logoLayout == null) {
                break missingId;
            }

            id = R.id.skip_view;
            TextView skipView = rootView.findViewById(R.id.skip_view);
            if (skipView == null) {
                break missingId;
            }

            id = R.id.splash_containerAD;
            RelativeLayout splashContainerAD = rootView.findViewById(R.id.splash_containerAD);
            if (splashContainerAD == null) {
                break missingId;
            }

            id = R.id.splashLayout;
            LinearLayout splashLayout = rootView.findViewById(R.id.splashLayout);
            if (splashLayout == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new ActivitySplashBinding((ConstraintLayout) rootView, logoLayout, skipView,
                    splashContainerAD, splashLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name, for example package:id/skip_view if skip_view
        // was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

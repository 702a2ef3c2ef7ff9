/*
 * Binds tab_item_view, whose root is a LinearLayout holding an ImageView imgIcon and a TextView
 * titleTv. An instance comes from inflate, which parses the layout and calls bind, or from bind on
 * an existing tree. bind fails with a NullPointerException naming imgIcon or titleTv, whichever
 * absent one comes first.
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
import androidx.viewbinding.ViewBinding;

import com.rallalio.delete.R;

public final class TabItemViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView titleTv;

    private TabItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.titleTv = titleTv;
    }

    /**
     * Returns a LinearLayout, matching the cast in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the inflated item itself, which bind needs.
        View root = inflater.inflate(R.layout.tab_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // findViewById only searches this root's subtree, so the same imgIcon id used by the
            // login layouts is not picked up from their trees.
            id = R.id.imgIcon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }
            id = R.id.titleTv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout here, unlike the ConstraintLayout roots of the other
            // bindings, or this cast throws ClassCastException.
            return new TabItemViewBinding((LinearLayout) rootView, imgIcon, titleTv);
        }
        // Reached only after a break, so id holds imgIcon when both children are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

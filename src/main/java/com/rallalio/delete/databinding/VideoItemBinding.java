/*
 * Binds video_item, a ConstraintLayout root holding two ImageView children, img and selectImg, and
 * two children view1 and view2 typed only as View. inflate parses the layout and passes it to
 * bind, which resolves the four ids in order. bind builds the binding when all four exist and
 * otherwise throws a NullPointerException with the first missing id's resource name.
 */
package com.rallalio.delete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallalio.delete.R;

public final class VideoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView selectImg;
    /**
     * Typed as plain View, so any view class under this id passes the lookup, and callers get only
     * View methods without a cast.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;

    /**
     * Private; only bind calls it, after all four views were found.
     */
    private VideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
            @NonNull ImageView selectImg, @NonNull View view1, @NonNull View view2) {
        this.rootView = rootView;
        this.img = img;
        this.selectImg = selectImg;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated item rather than parent, so bind receives the
        // item root.
        View root = inflater.inflate(R.layout.video_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookup order is img, selectImg, view1, view2; a layout missing both selectImg and
            // view2 reports selectImg.
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }
            id = R.id.selectImg;
            ImageView selectImg = rootView.findViewById(id);
            if (selectImg == null) {
                break missingId;
            }
            id = R.id.view1;
            // No cast beyond View happens here, so this lookup can fail only when the id is
            // absent.
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }
            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, so a root of any other type throws
            // ClassCastException.
            return new VideoItemBinding((ConstraintLayout) rootView, img, selectImg, view1, view2);
        }
        // id still holds the lookup that broke out of the block, and its resource name goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

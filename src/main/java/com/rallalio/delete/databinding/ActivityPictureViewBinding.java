/*
 * Binds the activity_picture_view layout's root and five children (two ImageViews, a TextView, a
 * ConstraintLayout and a VideoView) to typed final fields. inflate builds the tree, attaches it to
 * a parent only on request, and passes it to bind. bind looks up the ids in declaration order and
 * throws a NullPointerException for the first absent one, so no field is ever left null.
 */
package com.rallalio.delete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallalio.delete.R;

public final class ActivityPictureViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the supplied view to ConstraintLayout to fill it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout toolBar;

    @NonNull
    public final VideoView videoView;

    /**
     * Only bind calls this, passing views it has already checked for null.
     */
    private ActivityPictureViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backImg, @NonNull ImageView img, @NonNull TextView title,
            @NonNull ConstraintLayout toolBar, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.img = img;
        this.title = title;
        this.toolBar = toolBar;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPictureViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_picture_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPictureViewBinding bind(@NonNull View rootView) {
        // Set before each lookup; if backImg and img exist but title does not, it holds R.id.title
        // when the break occurs.
        int id;
        // A break leaves the block early, skipping the constructor call.
        missingId: {
            id = R.id.backImg;
            ImageView backImg = rootView.findViewById(R.id.backImg);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(R.id.img);
            if (img == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolBar;
            ConstraintLayout toolBar = rootView.findViewById(R.id.toolBar);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.videoView;
            VideoView videoView = rootView.findViewById(R.id.videoView);
            if (videoView == null) {
                break missingId;
            }

            // Runs only after all five lookups return non-null.
            return new ActivityPictureViewBinding((ConstraintLayout) rootView, backImg, img, title,
                    toolBar, videoView);
        }
        // Resolves the stored id to its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the seven required children of the activity_chat_video layout, among them a TabLayout and
 * a ViewPager2, to typed final fields. inflate builds the tree detached, optionally adds it to a
 * parent, and passes it to bind. bind checks each id in turn. It either constructs the binding
 * with all of them or throws a NullPointerException naming the first id not found.
 */
package com.rallalio.delete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rallalio.delete.R;

public final class ActivityChatVideoBinding implements ViewBinding {
    /**
     * Only the root is private; every child view is a public final field set once in the
     * constructor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView deleteBtn;

    @NonNull
    public final ImageView selectImg;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ConstraintLayout toolBar;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Private: instances come only from bind, after each view has been found non-null.
     */
    private ActivityChatVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backImg, @NonNull ConstraintLayout bottomLayout,
            @NonNull TextView deleteBtn, @NonNull ImageView selectImg,
            @NonNull TabLayout tabLayout, @NonNull ConstraintLayout toolBar,
            @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.bottomLayout = bottomLayout;
        this.deleteBtn = deleteBtn;
        this.selectImg = selectImg;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and a false flag give a tree not yet attached to any ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent still lets the inflater apply its layout params, while false keeps it
        // from attaching the root.
        View root = inflater.inflate(R.layout.activity_chat_video, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatVideoBinding bind(@NonNull View rootView) {
        // Updated before each lookup; when viewPager2 is absent, for example, it still holds
        // R.id.viewPager2 at the break.
        int id;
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

            id = R.id.selectImg;
            ImageView selectImg = rootView.findViewById(R.id.selectImg);
            if (selectImg == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolBar;
            ConstraintLayout toolBar = rootView.findViewById(R.id.toolBar);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = rootView.findViewById(R.id.viewPager2);
            if (viewPager2 == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root is cast to ConstraintLayout
            // without a check.
            return new ActivityChatVideoBinding((ConstraintLayout) rootView, backImg, bottomLayout,
                    deleteBtn, selectImg, tabLayout, toolBar, viewPager2);
        }
        // The id resource's full name is joined to the fixed message text for the thrown
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

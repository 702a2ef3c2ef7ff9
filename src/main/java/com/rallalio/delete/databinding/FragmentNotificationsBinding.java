/*
 * Holds direct references to the twenty-one child views of the fragment_notifications layout plus
 * its ConstraintLayout root, so callers reach them through fields instead of repeated lookups. The
 * two inflate overloads parse the layout and hand the new tree to bind. bind finds each required
 * child by id and stops at the first one that is absent, throwing a NullPointerException that
 * names it. When every child is found, bind passes all of them to the private constructor. Since
 * bind is the only caller of that constructor, every public field of a returned binding refers to
 * a view that was found under the root.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.rallalio.delete.R;

public final class FragmentNotificationsBinding implements ViewBinding {
    /**
     * The root is kept private and reached through getRoot, which narrows the ViewBinding return
     * type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Each public field is final and set once in the constructor, so a binding keeps pointing at
     * the same view objects for its whole life even if the tree is changed later.
     */
    @NonNull
    public final ConstraintLayout adRemoveLayout;
    @NonNull
    public final TextView baNumber;
    @NonNull
    public final ConstraintLayout customerLayout;
    @NonNull
    public final ImageView imgSlide;
    @NonNull
    public final ShapeableImageView imgUserIcon;
    @NonNull
    public final ConstraintLayout linkLayout;
    @NonNull
    public final TextView linkTv;
    @NonNull
    public final ConstraintLayout loginLayout;
    @NonNull
    public final TextView mTvExpiredTime;
    @NonNull
    public final ConstraintLayout privacyLayout;
    @NonNull
    public final ConstraintLayout tuiJianLayout;
    @NonNull
    public final ImageView tuiJianSlide;
    @NonNull
    public final TextView tvCustomerService;
    @NonNull
    public final TextView tvLoginOut;
    @NonNull
    public final TextView tvLoginState;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final ConstraintLayout userAgreementLayout;
    @NonNull
    public final ConstraintLayout versionLayout;
    @NonNull
    public final ImageView vipArrow;
    @NonNull
    public final ConstraintLayout vipLayout;
    @NonNull
    public final ConstraintLayout zhuXiaoLayout;

    /**
     * Private, so instances come only from bind; it stores each argument without checking, because
     * bind has already rejected every null lookup.
     */
    private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout adRemoveLayout, @NonNull TextView baNumber,
            @NonNull ConstraintLayout customerLayout, @NonNull ImageView imgSlide,
            @NonNull ShapeableImageView imgUserIcon, @NonNull ConstraintLayout linkLayout,
            @NonNull TextView linkTv, @NonNull ConstraintLayout loginLayout,
            @NonNull TextView mTvExpiredTime, @NonNull ConstraintLayout privacyLayout,
            @NonNull ConstraintLayout tuiJianLayout, @NonNull ImageView tuiJianSlide,
            @NonNull TextView tvCustomerService, @NonNull TextView tvLoginOut,
            @NonNull TextView tvLoginState, @NonNull TextView tvVersion,
            @NonNull ConstraintLayout userAgreementLayout, @NonNull ConstraintLayout versionLayout,
            @NonNull ImageView vipArrow, @NonNull ConstraintLayout vipLayout,
            @NonNull ConstraintLayout zhuXiaoLayout) {
        this.rootView = rootView;
        this.adRemoveLayout = adRemoveLayout;
        this.baNumber = baNumber;
        this.customerLayout = customerLayout;
        this.imgSlide = imgSlide;
        this.imgUserIcon = imgUserIcon;
        this.linkLayout = linkLayout;
        this.linkTv = linkTv;
        this.loginLayout = loginLayout;
        this.mTvExpiredTime = mTvExpiredTime;
        this.privacyLayout = privacyLayout;
        this.tuiJianLayout = tuiJianLayout;
        this.tuiJianSlide = tuiJianSlide;
        this.tvCustomerService = tvCustomerService;
        this.tvLoginOut = tvLoginOut;
        this.tvLoginState = tvLoginState;
        this.tvVersion = tvVersion;
        this.userAgreementLayout = userAgreementLayout;
        this.versionLayout = versionLayout;
        this.vipArrow = vipArrow;
        this.vipLayout = vipLayout;
        this.zhuXiaoLayout = zhuXiaoLayout;
    }

    /**
     * Returns exactly the view given to bind, which after inflate is the freshly inflated layout
     * root, never the parent it may have been added to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing, so the root gets no layout parameters from a
     * container until a caller adds it somewhere.
     */
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, since addView is called on it
     * directly; with false the parent may be null.
     */
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters for the
        // root from parent and still return the inflated view itself; with true it would return
        // parent instead, which bind cannot use.
        View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, keeps the returned binding's root equal to the
            // child that was just added.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere, provided its root is a ConstraintLayout and every
     * id below is present somewhere in the tree.
     */
    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A break leaves this labelled block with id still holding the failed lookup and falls
        // through to the error path; finding all twenty-one views reaches the return, so the code
        // after the block never runs.
        missingId: {
            id = R.id.adRemoveLayout;
            // findViewById searches the root and its descendants and yields null when no view has
            // this id; a view of another class with this id fails the assignment with a
            // ClassCastException instead of the missing-view error.
            ConstraintLayout adRemoveLayout = rootView.findViewById(id);
            if (adRemoveLayout == null) {
                break missingId;
            }
            // Lookups run in field order, so if both baNumber and tvVersion are absent the search
            // stops here and only baNumber is reported.
            id = R.id.baNumber;
            TextView baNumber = rootView.findViewById(id);
            if (baNumber == null) {
                break missingId;
            }
            id = R.id.customerLayout;
            ConstraintLayout customerLayout = rootView.findViewById(id);
            if (customerLayout == null) {
                break missingId;
            }
            id = R.id.imgSlide;
            ImageView imgSlide = rootView.findViewById(id);
            if (imgSlide == null) {
                break missingId;
            }
            id = R.id.imgUserIcon;
            ShapeableImageView imgUserIcon = rootView.findViewById(id);
            if (imgUserIcon == null) {
                break missingId;
            }
            id = R.id.linkLayout;
            ConstraintLayout linkLayout = rootView.findViewById(id);
            if (linkLayout == null) {
                break missingId;
            }
            id = R.id.linkTv;
            TextView linkTv = rootView.findViewById(id);
            if (linkTv == null) {
                break missingId;
            }
            id = R.id.loginLayout;
            ConstraintLayout loginLayout = rootView.findViewById(id);
            if (loginLayout == null) {
                break missingId;
            }
            id = R.id.mTvExpiredTime;
            TextView mTvExpiredTime = rootView.findViewById(id);
            if (mTvExpiredTime == null) {
                break missingId;
            }
            id = R.id.privacyLayout;
            ConstraintLayout privacyLayout = rootView.findViewById(id);
            if (privacyLayout == null) {
                break missingId;
            }
            id = R.id.tuiJianLayout;
            ConstraintLayout tuiJianLayout = rootView.findViewById(id);
            if (tuiJianLayout == null) {
                break missingId;
            }
            id = R.id.tuiJianSlide;
            ImageView tuiJianSlide = rootView.findViewById(id);
            if (tuiJianSlide == null) {
                break missingId;
            }
            id = R.id.tvCustomerService;
            TextView tvCustomerService = rootView.findViewById(id);
            if (tvCustomerService == null) {
                break missingId;
            }
            id = R.id.tvLoginOut;
            TextView tvLoginOut = rootView.findViewById(id);
            if (tvLoginOut == null) {
                break missingId;
            }
            id = R.id.tvLoginState;
            TextView tvLoginState = rootView.findViewById(id);
            if (tvLoginState == null) {
                break missingId;
            }
            id = R.id.tvVersion;
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }
            id = R.id.userAgreementLayout;
            ConstraintLayout userAgreementLayout = rootView.findViewById(id);
            if (userAgreementLayout == null) {
                break missingId;
            }
            id = R.id.versionLayout;
            ConstraintLayout versionLayout = rootView.findViewById(id);
            if (versionLayout == null) {
                break missingId;
            }
            id = R.id.vipArrow;
            ImageView vipArrow = rootView.findViewById(id);
            if (vipArrow == null) {
                break missingId;
            }
            id = R.id.vipLayout;
            ConstraintLayout vipLayout = rootView.findViewById(id);
            if (vipLayout == null) {
                break missingId;
            }
            id = R.id.zhuXiaoLayout;
            ConstraintLayout zhuXiaoLayout = rootView.findViewById(id);
            if (zhuXiaoLayout == null) {
                break missingId;
            }

            // The cast assumes the root itself is a ConstraintLayout; any other root type throws
            // ClassCastException even after all children were found.
            return new FragmentNotificationsBinding((ConstraintLayout) rootView, adRemoveLayout,
                    baNumber, customerLayout, imgSlide, imgUserIcon, linkLayout, linkTv,
                    loginLayout, mTvExpiredTime, privacyLayout, tuiJianLayout, tuiJianSlide,
                    tvCustomerService, tvLoginOut, tvLoginState, tvVersion, userAgreementLayout,
                    versionLayout, vipArrow, vipLayout, zhuXiaoLayout);
        }
        // getResourceName gives the package-qualified name, e.g.
        // "com.rallalio.delete:id/tvVersion" when tvVersion is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_psw_login layout, a ConstraintLayout root with nine required children.
 * Several of its ids, such as getCodeLayout, loginTv, phoneLayout and yzmIcon, also appear in the
 * phone login binding, but this class declares no EditText fields. An instance comes either from
 * inflate, which parses the layout and then calls bind, or from bind alone on an existing tree.
 * bind reports the first missing id by name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.rallalio.delete.R;

public final class FragmentPswLoginBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout getCodeLayout;
    @NonNull
    public final TextView getCodeTv;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView loginTv;
    @NonNull
    public final ImageView phoneIconImg;
    @NonNull
    public final ConstraintLayout phoneLayout;
    @NonNull
    public final LinearLayout userAgreementLayout;
    @NonNull
    public final ImageView yzmIcon;
    @NonNull
    public final TextView yzmLoginTv;

    /**
     * Private; only bind calls it, after every one of the nine lookups has returned a non-null
     * view.
     */
    private FragmentPswLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout getCodeLayout, @NonNull TextView getCodeTv,
            @NonNull ImageView imgIcon, @NonNull TextView loginTv, @NonNull ImageView phoneIconImg,
            @NonNull ConstraintLayout phoneLayout, @NonNull LinearLayout userAgreementLayout,
            @NonNull ImageView yzmIcon, @NonNull TextView yzmLoginTv) {
        this.rootView = rootView;
        this.getCodeLayout = getCodeLayout;
        this.getCodeTv = getCodeTv;
        this.imgIcon = imgIcon;
        this.loginTv = loginTv;
        this.phoneIconImg = phoneIconImg;
        this.phoneLayout = phoneLayout;
        this.userAgreementLayout = userAgreementLayout;
        this.yzmIcon = yzmIcon;
        this.yzmLoginTv = yzmLoginTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static FragmentPswLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPswLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated view itself comes back; parent, if given, only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_psw_login, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path, because addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, from getCodeLayout through yzmLoginTv.
     */
    @NonNull
    public static FragmentPswLoginBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A break jumps past the return to the error path, with id set to the lookup that returned
        // null.
        missingId: {
            id = R.id.getCodeLayout;
            ConstraintLayout getCodeLayout = rootView.findViewById(id);
            if (getCodeLayout == null) {
                break missingId;
            }
            id = R.id.getCodeTv;
            TextView getCodeTv = rootView.findViewById(id);
            if (getCodeTv == null) {
                break missingId;
            }
            id = R.id.imgIcon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }
            id = R.id.loginTv;
            TextView loginTv = rootView.findViewById(id);
            if (loginTv == null) {
                break missingId;
            }
            id = R.id.phoneIconImg;
            ImageView phoneIconImg = rootView.findViewById(id);
            if (phoneIconImg == null) {
                break missingId;
            }
            id = R.id.phoneLayout;
            ConstraintLayout phoneLayout = rootView.findViewById(id);
            if (phoneLayout == null) {
                break missingId;
            }
            id = R.id.userAgreementLayout;
            LinearLayout userAgreementLayout = rootView.findViewById(id);
            if (userAgreementLayout == null) {
                break missingId;
            }
            id = R.id.yzmIcon;
            ImageView yzmIcon = rootView.findViewById(id);
            if (yzmIcon == null) {
                break missingId;
            }
            // Last lookup; if only yzmLoginTv is absent, id was set to it just before, so the
            // error names yzmLoginTv.
            id = R.id.yzmLoginTv;
            TextView yzmLoginTv = rootView.findViewById(id);
            if (yzmLoginTv == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentPswLoginBinding((ConstraintLayout) rootView, getCodeLayout, getCodeTv,
                    imgIcon, loginTv, phoneIconImg, phoneLayout, userAgreementLayout, yzmIcon,
                    yzmLoginTv);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

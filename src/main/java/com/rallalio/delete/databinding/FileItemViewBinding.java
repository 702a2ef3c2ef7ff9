/*
 * Gives typed access to the views of the file_item_view layout. The inflate overloads create the
 * tree and hand its root to bind. bind looks up two ImageViews and two TextViews by id and passes
 * them with the ConstraintLayout root to the private constructor. Once constructed, every field is
 * non-null, because bind throws on the first missing view.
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

import com.rallalio.delete.R;

public final class FileItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView sizeAndTimeTv;

  @NonNull
  public final TextView titleTv;

  private FileItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImg,
      @NonNull ImageView shareImg, @NonNull TextView sizeAndTimeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.shareImg = shareImg;
    this.sizeAndTimeTv = sizeAndTimeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the tree has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the explicit addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.file_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups go iconImg, shareImg, sizeAndTimeTv, titleTv. For example, if shareImg and titleTv
    // are both missing, the break at shareImg leaves id there, so titleTv is never checked or
    // named.
    missingId: {
      id = R.id.iconImg;
      ImageView iconImg = rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.sizeAndTimeTv;
      TextView sizeAndTimeTv = rootView.findViewById(id);
      if (sizeAndTimeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException.
      return new FileItemViewBinding((ConstraintLayout) rootView, iconImg, shareImg, sizeAndTimeTv,
          titleTv);
    }
    // Resolves the id left by the failed lookup into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the album_item layout: inflate builds the tree, and bind pulls out two ImageViews and two
 * plain Views by id, then stores them with the ConstraintLayout root. The fields are final and
 * each is non-null once bind returns, because bind throws rather than returning a partial binding.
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

public final class AlbumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private AlbumItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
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
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the attach flag is honoured by the addView call below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one leaves the block.
    int id;
    missingId: {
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

      // view1 and view2 are typed as plain View, so a view of any class with these ids is accepted
      // without a cast failure.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new AlbumItemBinding((ConstraintLayout) rootView, img, selectImg, view1, view2);
    }
    // Worked case: with img present and selectImg missing, the break leaves id equal to
    // R.id.selectImg, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

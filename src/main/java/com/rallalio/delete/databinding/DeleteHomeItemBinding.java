/*
 * Binds the delete_home_item layout, exposing two ImageViews, a LinearLayout and a TextView under
 * a ConstraintLayout root. Callers get an instance only from inflate or bind. bind checks each
 * child in order and throws NullPointerException with the resource name of the first one it cannot
 * find, so a returned binding never holds a null field.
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

public final class DeleteHomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView vipMark;

  /**
   * Stores references only; it performs no checks of its own and relies on bind having rejected
   * null views.
   */
  private DeleteHomeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout layout, @NonNull TextView title, @NonNull ImageView vipMark) {
    this.rootView = rootView;
    this.img = img;
    this.layout = layout;
    this.title = title;
    this.vipMark = vipMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's own root, which bind casts to
    // ConstraintLayout; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.delete_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteHomeItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // vipMark is the last lookup, so it is reached only when img, layout and title were all
      // found.
      id = R.id.vipMark;
      ImageView vipMark = rootView.findViewById(id);
      if (vipMark == null) {
        break missingId;
      }

      return new DeleteHomeItemBinding((ConstraintLayout) rootView, img, layout, title, vipMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

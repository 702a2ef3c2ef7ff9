/*
 * Binds the delete_fragment_home layout: a LinearLayout, a Guideline and a RecyclerView under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind finds the three views by id
 * and builds the binding, or throws NullPointerException naming the first id it could not find.
 */
package com.rallalio.delete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallalio.delete.R;

public final class DeleteFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * Guideline is a View subclass from ConstraintLayout, so it is found by id like the other
   * children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recycleView;

  private DeleteFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull Guideline guideline,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.guideline = guideline;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root; attaching happens
    // solely through the addView call below.
    View root = inflater.inflate(R.layout.delete_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteFragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.backLayout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // R.id.recycleView is one app-wide id that other layouts in this package also use, so the
      // lookup is scoped only by searching under rootView.
      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      return new DeleteFragmentHomeBinding((ConstraintLayout) rootView, backLayout, guideline,
          recycleView);
    }
    // For example, with backLayout present and guideline absent, id is R.id.guideline here, and
    // the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the audio_fragment layout to eight typed fields plus its ConstraintLayout root. Both
 * inflate overloads end in bind, which looks up the child views in field order. It builds the
 * binding only when every one is present; otherwise it throws NullPointerException naming the
 * first absent id. bind can also wrap a view tree inflated by other code, as long as its root is a
 * ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallalio.delete.R;

public final class AudioFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView tipsTitle;

  /**
   * Typed as ConstraintLayout here, while ActivityVipCenterBinding reads R.id.toolBar as a
   * RelativeLayout; ids are shared across the app, so the type comes from this layout alone.
   */
  @NonNull
  public final ConstraintLayout toolBar;

  private AudioFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView deleteBtn,
      @NonNull LinearLayout progressLayout, @NonNull RecyclerView recycleView,
      @NonNull ImageView selectImg, @NonNull TextView tipsTitle,
      @NonNull ConstraintLayout toolBar) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bottomLayout = bottomLayout;
    this.deleteBtn = deleteBtn;
    this.progressLayout = progressLayout;
    this.recycleView = recycleView;
    this.selectImg = selectImg;
    this.tipsTitle = tipsTitle;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is left unattached.
   */
  @NonNull
  public static AudioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters of the parent's type for the root,
    // even though attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.audio_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      // The variable's type drives the cast: if R.id.bottomLayout belongs to a view that is not a
      // ConstraintLayout, ClassCastException is thrown here.
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      TextView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.selectImg;
      ImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.tipsTitle;
      TextView tipsTitle = rootView.findViewById(id);
      if (tipsTitle == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      return new AudioFragmentBinding((ConstraintLayout) rootView, backImg, bottomLayout,
          deleteBtn, progressLayout, recycleView, selectImg, tipsTitle, toolBar);
    }
    // Reached only through a break, so id is the first view not found, for example
    // R.id.progressLayout when the first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

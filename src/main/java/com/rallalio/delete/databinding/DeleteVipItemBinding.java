/*
 * Keeps typed references to the views of the delete_vip_item layout so callers need not look them
 * up again. Both inflate overloads build the view tree and pass its root to bind. bind finds the
 * five required children by id and hands them to the private constructor, and it can also be
 * called on a tree inflated elsewhere. Once an instance exists every field is non-null, because
 * bind throws before the constructor runs if any lookup fails.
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

public final class DeleteVipItemBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvAliAmount;

  @NonNull
  public final TextView tvVipLevel;

  @NonNull
  public final TextView tvWechatAmount;

  private DeleteVipItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgVip,
      @NonNull LinearLayout itemLayout, @NonNull TextView tvAliAmount,
      @NonNull TextView tvVipLevel, @NonNull TextView tvWechatAmount) {
    this.rootView = rootView;
    this.imgVip = imgVip;
    this.itemLayout = itemLayout;
    this.tvAliAmount = tvAliAmount;
    this.tvVipLevel = tvVipLevel;
    this.tvWechatAmount = tvWechatAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new tree gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the add
    // happens below; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.delete_vip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteVipItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, so only the
    // first missing view is reported, in the order the lookups appear.
    missingId: {
      id = R.id.imgVip;
      ImageView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tvAliAmount;
      TextView tvAliAmount = rootView.findViewById(id);
      if (tvAliAmount == null) {
        break missingId;
      }

      id = R.id.tvVipLevel;
      TextView tvVipLevel = rootView.findViewById(id);
      if (tvVipLevel == null) {
        break missingId;
      }

      id = R.id.tvWechatAmount;
      TextView tvWechatAmount = rootView.findViewById(id);
      if (tvWechatAmount == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DeleteVipItemBinding((ConstraintLayout) rootView, imgVip, itemLayout, tvAliAmount,
          tvVipLevel, tvWechatAmount);
    }
    // For example, if only tvVipLevel is absent, the first three lookups pass, id is left at
    // R.id.tvVipLevel, and the message ends with a name of the form package:id/tvVipLevel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

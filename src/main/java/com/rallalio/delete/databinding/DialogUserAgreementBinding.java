/*
 * Gives typed access to the views of the dialog_user_agreement layout. inflate creates the tree
 * and hands its root to bind. bind resolves five required children and passes them with the
 * ConstraintLayout root to the private constructor. bind can also wrap a tree inflated elsewhere.
 * Every field is non-null after construction, since bind throws before building an instance if a
 * view is missing.
 */
package com.rallalio.delete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.rallalio.delete.R;

public final class DialogUserAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  /**
   * Field names are camelCase forms of the layout ids, so tvCancel comes from R.id.tv_cancel;
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogUserAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The first lookup to return null breaks out with id still set to that view's id; any later
    // views are not checked.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check and must be a ConstraintLayout.
      return new DialogUserAgreementBinding((ConstraintLayout) rootView, guideline2, tvCancel,
          tvContent, tvSure, tvTitle);
    }
    // For example, a missing tv_sure gives a message ending in a name of the form
    // package:id/tv_sure, the layout id rather than the field name tvSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the audio_item_view layout, giving typed access to eleven child views under a
 * ConstraintLayout root, among them a ProgressBar and two nested ConstraintLayouts. The static
 * inflate overloads create the tree from the layout and delegate to bind. bind walks the ids in a
 * fixed order and throws at the first one it cannot find; otherwise it passes every view to the
 * private constructor. The result holds only final references, so it never repeats a lookup after
 * construction.
 */
package com.rallalio.delete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallalio.delete.R;

public final class AudioItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; unlike the
   * other fields it is not looked up but is the very view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView sizeAndTimeTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topView;

  private AudioItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull TextView endTimeTv,
      @NonNull ImageView imgAudio, @NonNull ImageView playButton, @NonNull ProgressBar progress,
      @NonNull ImageView selectImg, @NonNull TextView sizeAndTimeTv, @NonNull TextView startTimeTv,
      @NonNull LinearLayout textLayout, @NonNull TextView titleTv,
      @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.endTimeTv = endTimeTv;
    this.imgAudio = imgAudio;
    this.playButton = playButton;
    this.progress = progress;
    this.selectImg = selectImg;
    this.sizeAndTimeTv = sizeAndTimeTv;
    this.startTimeTv = startTimeTv;
    this.textLayout = textLayout;
    this.titleTv = titleTv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null and
   * throws NullPointerException.
   */
  @NonNull
  public static AudioItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one leaves the block.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent only the first is reported;
      // with bottomView and imgAudio both missing, the message names bottomView.
      id = R.id.bottomView;
      ConstraintLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.imgAudio;
      ImageView imgAudio = rootView.findViewById(id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.progress;
      // ProgressBar is checked like any other view; a view with R.id.progress of another class
      // fails on this assignment with ClassCastException.
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.selectImg;
      ImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.sizeAndTimeTv;
      TextView sizeAndTimeTv = rootView.findViewById(id);
      if (sizeAndTimeTv == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = rootView.findViewById(id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The eleven child references reach the constructor in declaration order; the root cast runs
      // last, so a wrong root type surfaces only after all children are found.
      return new AudioItemViewBinding((ConstraintLayout) rootView, bottomView, endTimeTv, imgAudio,
          playButton, progress, selectImg, sizeAndTimeTv, startTimeTv, textLayout, titleTv, topView);
    }
    // The message carries the full resource name, for example "com.rallalio.delete:id/titleTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

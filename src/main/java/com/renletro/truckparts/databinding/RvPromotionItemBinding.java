/*
 * Binds the rv_promotion_item layout: a promotion image plus date and description text under a
 * ConstraintLayout root. inflate creates the layout and passes it to bind. bind checks the three
 * children in order and either builds the holder or throws with the name of the first missing one.
 * clPromotion is the root itself, so it is never looked up.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.renletro.truckparts.R;

public final class RvPromotionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPromotion;

  @NonNull
  public final ShapeableImageView ivPromotion;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  private RvPromotionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPromotion, @NonNull ShapeableImageView ivPromotion,
      @NonNull TextView tvDate, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.clPromotion = clPromotion;
    this.ivPromotion = ivPromotion;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view without a parent, so the root's own layout parameters from a container are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, only when asked; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rv_promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPromotionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root serves as clPromotion; the cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      ConstraintLayout clPromotion = (ConstraintLayout) rootView;

      // The lookups run image, date, description; if the date and description were both missing,
      // only tv_date would be named.
      id = R.id.iv_promotion;
      ShapeableImageView ivPromotion = rootView.findViewById(id);
      if (ivPromotion == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      return new RvPromotionItemBinding((ConstraintLayout) rootView, clPromotion, ivPromotion,
          tvDate, tvDescription);
    }
    // Gives the readable resource name of the missing view for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

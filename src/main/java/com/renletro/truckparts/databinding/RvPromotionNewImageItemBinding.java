/*
 * Binds the rv_promotion_new_image_item layout, whose ConstraintLayout root holds one
 * ShapeableImageView stored in the field tvImage. inflate creates the layout and passes the root
 * to bind. bind requires that view and returns the holder, or throws with its resource name.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.renletro.truckparts.R;

public final class RvPromotionNewImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView tvImage;

  private RvPromotionNewImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView tvImage) {
    this.rootView = rootView;
    this.tvImage = tvImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPromotionNewImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPromotionNewImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout parameters; attaching happens on the next line when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.rv_promotion_new_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPromotionNewImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tv_image is the only required child; its declared type must be ShapeableImageView or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.tv_image;
      ShapeableImageView tvImage = rootView.findViewById(id);
      if (tvImage == null) {
        break missingId;
      }

      return new RvPromotionNewImageItemBinding((ConstraintLayout) rootView, tvImage);
    }
    // Reached only when tv_image is absent, and names it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

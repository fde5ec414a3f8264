/*
 * Wraps the rv_brand_item layout, whose root ConstraintLayout holds one ShapeableImageView for a
 * brand logo. inflate creates the layout and passes it to bind. bind checks that the logo view
 * exists and returns a holder with final references to the root and the logo.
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

public final class RvBrandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBrand;

  @NonNull
  public final ShapeableImageView ivBrandLogo;

  private RvBrandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBrand, @NonNull ShapeableImageView ivBrandLogo) {
    this.rootView = rootView;
    this.clBrand = clBrand;
    this.ivBrandLogo = ivBrandLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment happens on the next line when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBrandItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as clBrand, so the logo is the only lookup that can fail.
      ConstraintLayout clBrand = (ConstraintLayout) rootView;

      id = R.id.iv_brand_logo;
      ShapeableImageView ivBrandLogo = rootView.findViewById(id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      return new RvBrandItemBinding((ConstraintLayout) rootView, clBrand, ivBrandLogo);
    }
    // Reached only when iv_brand_logo is absent; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

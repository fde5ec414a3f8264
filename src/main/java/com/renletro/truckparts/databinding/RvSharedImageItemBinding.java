/*
 * Binds the rv_shared_image_item layout, a ConstraintLayout root holding one TouchImageView from
 * the com.ortiz.touchview library. inflate creates the layout and passes it to bind. bind requires
 * iv_image and returns the holder, or throws a NullPointerException naming the missing view.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ortiz.touchview.TouchImageView;
import com.renletro.truckparts.R;

public final class RvSharedImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchImageView ivImage;

  private RvSharedImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSharedImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSharedImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with the parent used only for layout parameters; the view is added to the
    // parent below only on request.
    View root = inflater.inflate(R.layout.rv_shared_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSharedImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The layout's iv_image must be a TouchImageView or a subclass, since the lookup result is
      // assigned to that type.
      id = R.id.iv_image;
      TouchImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      return new RvSharedImageItemBinding((ConstraintLayout) rootView, ivImage);
    }
    // Turns the missing id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the rv_branch_item layout into one object of final references: a logo image
 * and four text views for a branch row. Both inflate overloads inflate the layout and pass the
 * root to bind. bind requires every child id to be present and otherwise throws, so a returned
 * binding never holds a null view.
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

public final class RvBranchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBranch;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOpenState;

  @NonNull
  public final TextView tvTitle;

  private RvBranchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBranch, @NonNull ShapeableImageView ivLogo,
      @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvOpenState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBranch = clBranch;
    this.ivLogo = ivLogo;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvOpenState = tvOpenState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvBranchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBranchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the manual addView below attaches the view only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_branch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBranchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // clBranch and the private rootView are the same object, the root cast to ConstraintLayout,
      // so no lookup can fail for it.
      ConstraintLayout clBranch = (ConstraintLayout) rootView;

      // Children are checked in this order, and the first absent one ends the block; if tv_address
      // and tv_distance were both missing, only tv_address would be reported.
      id = R.id.iv_logo;
      ShapeableImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_open_state;
      TextView tvOpenState = rootView.findViewById(id);
      if (tvOpenState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RvBranchItemBinding((ConstraintLayout) rootView, clBranch, ivLogo, tvAddress,
          tvDistance, tvOpenState, tvTitle);
    }
    // Converts the id of the absent view into its resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the brand detail layout. inflate builds the tree from
 * layout_brand_detail with attach set to false, adds it to the parent only when asked, and then
 * calls bind. bind finds each required view by id in turn and builds the binding, or throws a
 * NullPointerException naming the resource of the first missing view.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renletro.truckparts.R;

public final class LayoutBrandDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGoToSite;

  @NonNull
  public final ImageView ivSite;

  @NonNull
  public final TextView tvAboutBrand;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvBrandValue;

  @NonNull
  public final TextView tvSite;

  /**
   * Reached only from bind once all seven child views are found, so every field is non-null.
   */
  private LayoutBrandDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGoToSite, @NonNull ImageView ivSite, @NonNull TextView tvAboutBrand,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressValue, @NonNull TextView tvBrandValue,
      @NonNull TextView tvSite) {
    this.rootView = rootView;
    this.btnGoToSite = btnGoToSite;
    this.ivSite = ivSite;
    this.tvAboutBrand = tvAboutBrand;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvBrandValue = tvBrandValue;
    this.tvSite = tvSite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only supplies layout params here; attaching happens below when attachToRoot is
    // true, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_brand_detail, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a ConstraintLayout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutBrandDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    // A failed lookup breaks out of this block with id set to the missing view's id, which the
    // code after the block reports.
    missingId: {
      id = R.id.btn_go_to_site;
      TextView btnGoToSite = rootView.findViewById(id);
      if (btnGoToSite == null) {
        break missingId;
      }

      id = R.id.iv_site;
      ImageView ivSite = rootView.findViewById(id);
      if (ivSite == null) {
        break missingId;
      }

      id = R.id.tv_about_brand;
      TextView tvAboutBrand = rootView.findViewById(id);
      if (tvAboutBrand == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_value;
      TextView tvAddressValue = rootView.findViewById(id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_brand_value;
      TextView tvBrandValue = rootView.findViewById(id);
      if (tvBrandValue == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = rootView.findViewById(id);
      if (tvSite == null) {
        break missingId;
      }

      return new LayoutBrandDetailBinding((ConstraintLayout) rootView, btnGoToSite, ivSite,
          tvAboutBrand, tvAddress, tvAddressValue, tvBrandValue, tvSite);
    }
    // The resource name of the id is put into the message, so a layout missing one of these views
    // fails with a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

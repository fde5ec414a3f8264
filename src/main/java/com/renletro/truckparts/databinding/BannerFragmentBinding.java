/*
 * Binds banner_fragment, a MotionLayout screen, to one holder with eight child references: nested
 * holders for the included interrupt and progress layouts, a back image, a ShapeableImageView
 * banner, a scroll container, a description and two toolbar titles. The inflate overloads lead to
 * bind, which resolves each ID in a fixed order and passes everything to the private constructor,
 * so a holder only exists when all eight were found. Callers keep the holder and reach views
 * through its public final fields.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.renletro.truckparts.R;

public final class BannerFragmentBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * Held as a LayoutInterruptBinding rather than the raw included View, so callers reach the
   * include's children through that holder.
   */
  @NonNull
  public final LayoutInterruptBinding inclNoInternet;

  @NonNull
  public final ProgressLayoutBinding inclProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final NestedScrollView scrollPromotionDetail;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvToolbarLargeTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  private BannerFragmentBinding(@NonNull MotionLayout rootView,
      @NonNull LayoutInterruptBinding inclNoInternet, @NonNull ProgressLayoutBinding inclProgress,
      @NonNull ImageView ivBack, @NonNull ShapeableImageView ivBanner,
      @NonNull NestedScrollView scrollPromotionDetail, @NonNull TextView tvDescription,
      @NonNull TextView tvToolbarLargeTitle, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.inclNoInternet = inclNoInternet;
    this.inclProgress = inclProgress;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.scrollPromotionDetail = scrollPromotionDetail;
    this.tvDescription = tvDescription;
    this.tvToolbarLargeTitle = tvToolbarLargeTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // parameters; attachToParent then decides whether addView runs, and in that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.banner_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The includes are found as plain Views and then wrapped by their own bind methods, so
      // whatever those nested binds do runs before the later lookups are attempted.
      id = R.id.incl_no_internet;
      View inclNoInternet = rootView.findViewById(id);
      if (inclNoInternet == null) {
        break missingId;
      }
      LayoutInterruptBinding binding_inclNoInternet = LayoutInterruptBinding.bind(inclNoInternet);

      id = R.id.incl_progress;
      View inclProgress = rootView.findViewById(id);
      if (inclProgress == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_inclProgress = ProgressLayoutBinding.bind(inclProgress);

      // Order sets which ID is reported: if both iv_back and tv_toolbar_title are absent, the
      // block breaks at iv_back and only that name appears in the message.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ShapeableImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.scroll_promotion_detail;
      NestedScrollView scrollPromotionDetail = rootView.findViewById(id);
      if (scrollPromotionDetail == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_large_title;
      TextView tvToolbarLargeTitle = rootView.findViewById(id);
      if (tvToolbarLargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new BannerFragmentBinding((MotionLayout) rootView, binding_inclNoInternet,
          binding_inclProgress, ivBack, ivBanner, scrollPromotionDetail, tvDescription,
          tvToolbarLargeTitle, tvToolbarTitle);
    }
    // After a break, id still holds the ID whose lookup returned null, and getResourceName turns
    // it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the promotion_detail_fragment layout under a MotionLayout
 * root: two included sub-layouts kept as binding objects, two image views, a nested scroll view,
 * four text views, a page indicator and a ViewPager2. Both inflate overloads end in bind, which
 * finds each view by id in a fixed order and throws on the first one absent. The private
 * constructor only stores the results. motionPromotion is not looked up but taken from the root,
 * so it and getRoot return the same object.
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
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;
import com.renletro.truckparts.R;

public final class PromotionDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final LayoutInterruptBinding inclNoInternet;

  @NonNull
  public final ProgressLayoutBinding inclProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFakeImage;

  @NonNull
  public final MotionLayout motionPromotion;

  @NonNull
  public final NestedScrollView scrollPromotionDetail;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvToolbarLargeTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final PageIndicatorView vpIndicator;

  @NonNull
  public final ViewPager2 vpPromotion;

  private PromotionDetailFragmentBinding(@NonNull MotionLayout rootView,
      @NonNull LayoutInterruptBinding inclNoInternet, @NonNull ProgressLayoutBinding inclProgress,
      @NonNull ImageView ivBack, @NonNull ImageView ivFakeImage,
      @NonNull MotionLayout motionPromotion, @NonNull NestedScrollView scrollPromotionDetail,
      @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvToolbarLargeTitle, @NonNull TextView tvToolbarTitle,
      @NonNull PageIndicatorView vpIndicator, @NonNull ViewPager2 vpPromotion) {
    this.rootView = rootView;
    this.inclNoInternet = inclNoInternet;
    this.inclProgress = inclProgress;
    this.ivBack = ivBack;
    this.ivFakeImage = ivFakeImage;
    this.motionPromotion = motionPromotion;
    this.scrollPromotionDetail = scrollPromotionDetail;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvToolbarLargeTitle = tvToolbarLargeTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vpIndicator = vpIndicator;
    this.vpPromotion = vpPromotion;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the MotionLayout itself as the returned root; the
    // parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.promotion_detail_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionDetailFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // The first missing view in this order is the one reported, starting with incl_no_internet.
    missingId: {
      id = R.id.incl_no_internet;
      View inclNoInternet = rootView.findViewById(id);
      if (inclNoInternet == null) {
        break missingId;
      }
      // Checks inside the included layout run in LayoutInterruptBinding.bind, and any failure
      // there is thrown from this call.
      LayoutInterruptBinding binding_inclNoInternet = LayoutInterruptBinding.bind(inclNoInternet);

      id = R.id.incl_progress;
      View inclProgress = rootView.findViewById(id);
      if (inclProgress == null) {
        break missingId;
      }
      // ProgressLayoutBinding.bind casts the include to ConstraintLayout, so an incl_progress view
      // of another type throws ClassCastException here.
      ProgressLayoutBinding binding_inclProgress = ProgressLayoutBinding.bind(inclProgress);

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fake_image;
      ImageView ivFakeImage = rootView.findViewById(id);
      if (ivFakeImage == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so no break can follow. A root of another type
      // throws ClassCastException here, before the remaining views are checked, unlike the other
      // bindings, which cast only at the end.
      MotionLayout motionPromotion = (MotionLayout) rootView;

      id = R.id.scroll_promotion_detail;
      NestedScrollView scrollPromotionDetail = rootView.findViewById(id);
      if (scrollPromotionDetail == null) {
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

      id = R.id.vp_indicator;
      PageIndicatorView vpIndicator = rootView.findViewById(id);
      if (vpIndicator == null) {
        break missingId;
      }

      id = R.id.vp_promotion;
      ViewPager2 vpPromotion = rootView.findViewById(id);
      if (vpPromotion == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it already passed the same cast above, so
      // this cast cannot fail.
      return new PromotionDetailFragmentBinding((MotionLayout) rootView, binding_inclNoInternet,
          binding_inclProgress, ivBack, ivFakeImage, motionPromotion, scrollPromotionDetail, tvDate,
          tvDescription, tvToolbarLargeTitle, tvToolbarTitle, vpIndicator, vpPromotion);
    }
    // id holds the last value set before the break; a missing pager, for example, gives
    // "com.renletro.truckparts:id/vp_promotion".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

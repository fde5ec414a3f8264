/*
 * Binds brands_detail_fragment, a MotionLayout screen, to a holder of thirteen child references.
 * They are the iv_back and iv_fake_image images, a scroll area, three text views, an image pager
 * with its PageIndicatorView, and five included layouts wrapped in their own holders for branch,
 * brand and check details plus the no-internet and progress states. Either inflate overload ends
 * in bind, which looks up every ID in a fixed order, wraps includes as it goes and passes all of
 * them to the private constructor. Any missing ID aborts the whole bind, so a holder never has
 * partial fields.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.rd.PageIndicatorView;
import com.renletro.truckparts.R;

public final class BrandsDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final LayoutInterruptBinding inclNoInternet;

  @NonNull
  public final ProgressLayoutBinding inclProgress;

  /**
   * Here iv_back is typed as ShapeableImageView, so the layout must declare that class or a
   * subclass, or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ImageView ivFakeImage;

  /**
   * The three detail sections are kept as nested holders over included layouts; their own bind
   * methods ran during this holder's bind.
   */
  @NonNull
  public final LayoutBranchDetailBinding layoutBranch;

  @NonNull
  public final LayoutBrandDetailBinding layoutBrand;

  @NonNull
  public final LayoutCheckDetailBinding layoutCheck;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView tvFakeToolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBackground;

  @NonNull
  public final ViewPager2 vpImages;

  /**
   * Sits beside vp_images, but nothing in this holder links the two, so keeping the indicator in
   * step with the pager is left to callers.
   */
  @NonNull
  public final PageIndicatorView vpIndicator;

  private BrandsDetailFragmentBinding(@NonNull MotionLayout rootView,
      @NonNull LayoutInterruptBinding inclNoInternet, @NonNull ProgressLayoutBinding inclProgress,
      @NonNull ShapeableImageView ivBack, @NonNull ImageView ivFakeImage,
      @NonNull LayoutBranchDetailBinding layoutBranch, @NonNull LayoutBrandDetailBinding layoutBrand,
      @NonNull LayoutCheckDetailBinding layoutCheck, @NonNull NestedScrollView nsvContent,
      @NonNull TextView tvFakeToolbar, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleBackground, @NonNull ViewPager2 vpImages,
      @NonNull PageIndicatorView vpIndicator) {
    this.rootView = rootView;
    this.inclNoInternet = inclNoInternet;
    this.inclProgress = inclProgress;
    this.ivBack = ivBack;
    this.ivFakeImage = ivFakeImage;
    this.layoutBranch = layoutBranch;
    this.layoutBrand = layoutBrand;
    this.layoutCheck = layoutCheck;
    this.nsvContent = nsvContent;
    this.tvFakeToolbar = tvFakeToolbar;
    this.tvTitle = tvTitle;
    this.tvTitleBackground = tvTitleBackground;
    this.vpImages = vpImages;
    this.vpIndicator = vpIndicator;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout parameters; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.brands_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandsDetailFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.iv_back;
      ShapeableImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fake_image;
      ImageView ivFakeImage = rootView.findViewById(id);
      if (ivFakeImage == null) {
        break missingId;
      }

      // Included layouts are found as plain Views and wrapped at once; each nested bind runs
      // before the next lookup, so its work happens even if a later ID turns out to be missing.
      id = R.id.layout_branch;
      View layoutBranch = rootView.findViewById(id);
      if (layoutBranch == null) {
        break missingId;
      }
      LayoutBranchDetailBinding binding_layoutBranch = LayoutBranchDetailBinding.bind(layoutBranch);

      id = R.id.layout_brand;
      View layoutBrand = rootView.findViewById(id);
      if (layoutBrand == null) {
        break missingId;
      }
      LayoutBrandDetailBinding binding_layoutBrand = LayoutBrandDetailBinding.bind(layoutBrand);

      id = R.id.layout_check;
      View layoutCheck = rootView.findViewById(id);
      if (layoutCheck == null) {
        break missingId;
      }
      LayoutCheckDetailBinding binding_layoutCheck = LayoutCheckDetailBinding.bind(layoutCheck);

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.tv_fake_toolbar;
      TextView tvFakeToolbar = rootView.findViewById(id);
      if (tvFakeToolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_background;
      TextView tvTitleBackground = rootView.findViewById(id);
      if (tvTitleBackground == null) {
        break missingId;
      }

      // Worked order: if vp_images and vp_indicator are both absent, the break happens at
      // vp_images, and the message names only that ID.
      id = R.id.vp_images;
      ViewPager2 vpImages = rootView.findViewById(id);
      if (vpImages == null) {
        break missingId;
      }

      id = R.id.vp_indicator;
      PageIndicatorView vpIndicator = rootView.findViewById(id);
      if (vpIndicator == null) {
        break missingId;
      }

      // Only reached when every lookup above succeeded; a root that is not a MotionLayout makes
      // this cast throw ClassCastException.
      return new BrandsDetailFragmentBinding((MotionLayout) rootView, binding_inclNoInternet,
          binding_inclProgress, ivBack, ivFakeImage, binding_layoutBranch, binding_layoutBrand,
          binding_layoutCheck, nsvContent, tvFakeToolbar, tvTitle, tvTitleBackground, vpImages,
          vpIndicator);
    }
    // id holds the last assigned ID, which is the one whose lookup returned null; getResourceName
    // expands it to package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

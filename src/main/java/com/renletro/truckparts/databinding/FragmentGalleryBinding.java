/*
 * Lets the gallery screen reach its views without casts. inflate inflates the layout unattached,
 * adds the root to the parent only when asked, and passes it to bind. bind finds iv_back,
 * vp_images and vp_indicator in that order and throws naming the first one it cannot find.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;
import com.renletro.truckparts.R;

/**
 * Holds the views of fragment_gallery: the back button, the image pager and its indicator.
 */
public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 vpImages;

  @NonNull
  public final PageIndicatorView vpIndicator;

  /**
   * Private; bind calls it once all three views are found.
   */
  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ViewPager2 vpImages, @NonNull PageIndicatorView vpIndicator) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.vpImages = vpImages;
    this.vpIndicator = vpIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the failing id in id for the error below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.vp_images;
      // Each typed lookup casts on assignment, so a view of another class under that id throws
      // ClassCastException rather than the missing-view error.
      ViewPager2 vpImages = rootView.findViewById(id);
      if (vpImages == null) {
        break missingId;
      }

      id = R.id.vp_indicator;
      PageIndicatorView vpIndicator = rootView.findViewById(id);
      if (vpIndicator == null) {
        break missingId;
      }

      return new FragmentGalleryBinding((ConstraintLayout) rootView, ivBack, vpImages, vpIndicator);
    }
    // E.g. a layout lacking vp_images gets past iv_back, breaks at the second lookup, and the
    // message ends in id/vp_images.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

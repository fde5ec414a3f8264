/*
 * Gives typed access to the views of the promotion_fragment layout under a ConstraintLayout root:
 * two ConstraintLayout containers, two included sub-layouts kept as binding objects, a TabLayout,
 * a title text view and a ViewPager2. Both inflate overloads end in bind, which finds every view
 * by id and throws on the first one absent, so a returned instance has no null fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renletro.truckparts.R;

public final class PromotionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTabs;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final LayoutInterruptBinding inclNoInternet;

  @NonNull
  public final ProgressLayoutBinding inclProgress;

  @NonNull
  public final TabLayout lTab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpPromotionsNews;

  private PromotionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTabs, @NonNull ConstraintLayout clTitle,
      @NonNull LayoutInterruptBinding inclNoInternet, @NonNull ProgressLayoutBinding inclProgress,
      @NonNull TabLayout lTab, @NonNull TextView tvTitle, @NonNull ViewPager2 vpPromotionsNews) {
    this.rootView = rootView;
    this.clTabs = clTabs;
    this.clTitle = clTitle;
    this.inclNoInternet = inclNoInternet;
    this.inclProgress = inclProgress;
    this.lTab = lTab;
    this.tvTitle = tvTitle;
    this.vpPromotionsNews = vpPromotionsNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout's own root; attaching happens only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.promotion_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // cl_tabs is checked first, so it is the id named if it is missing along with others.
    missingId: {
      id = R.id.cl_tabs;
      ConstraintLayout clTabs = rootView.findViewById(id);
      if (clTabs == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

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
      // ProgressLayoutBinding.bind casts the include to ConstraintLayout; an incl_progress view of
      // another type throws ClassCastException here.
      ProgressLayoutBinding binding_inclProgress = ProgressLayoutBinding.bind(inclProgress);

      id = R.id.l_tab;
      TabLayout lTab = rootView.findViewById(id);
      if (lTab == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_promotions_news;
      ViewPager2 vpPromotionsNews = rootView.findViewById(id);
      if (vpPromotionsNews == null) {
        break missingId;
      }

      // The root is cast only once all seven lookups have passed; a root of another type throws
      // ClassCastException here.
      return new PromotionFragmentBinding((ConstraintLayout) rootView, clTabs, clTitle,
          binding_inclNoInternet, binding_inclProgress, lTab, tvTitle, vpPromotionsNews);
    }
    // The message uses the full resource name of the missing id, e.g.
    // "com.renletro.truckparts:id/l_tab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Abstract holder for the home_fragment views and for the shared user-data view model as its
 * bindable property. Every static inflate and bind entry point ends in ViewDataBinding's
 * inflateInternal or bind with the home_fragment layout id, and the result is cast to this type.
 * The overloads without a component pass DataBindingUtil's default one. The included layouts
 * appear as their own binding objects rather than raw views.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renletro.truckparts.R;
import com.renletro.truckparts.ui.main.shared.SharedUserDataViewModel;

/**
 * Data-binding base for home_fragment, in the form the compiler leaves: the view fields are set
 * once at construction; the view model is the only variable, pushed into the included
 * layout_authorized binding by the subclass.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final ConstraintLayout clUnauthorized;

  @NonNull
  public final Group gPromotionsEmpty;

  /**
   * Wrapped as its own binding so the views inside the included layout are reachable through this
   * field.
   */
  @NonNull
  public final LayoutInterruptBinding inclNoInternet;

  @NonNull
  public final ProgressLayoutBinding inclProgress;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Unlike the two other included layouts, this one is a data binding that receives the view model
   * from this binding.
   */
  @NonNull
  public final LayoutAuthorizedBinding layoutAuthorized;

  @NonNull
  public final RecyclerView rvPromotions;

  @NonNull
  public final SwipeRefreshLayout srlRefreshData;

  @NonNull
  public final TextView tvPromotionCount;

  @Bindable
  protected SharedUserDataViewModel mUserDataViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to track; the subclass
   * passes 1, for the included authorized binding.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEnter, ConstraintLayout clUnauthorized, Group gPromotionsEmpty,
      LayoutInterruptBinding inclNoInternet, ProgressLayoutBinding inclProgress,
      ImageView ivBanner, LayoutAuthorizedBinding layoutAuthorized, RecyclerView rvPromotions,
      SwipeRefreshLayout srlRefreshData, TextView tvPromotionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.clUnauthorized = clUnauthorized;
    this.gPromotionsEmpty = gPromotionsEmpty;
    this.inclNoInternet = inclNoInternet;
    this.inclProgress = inclProgress;
    this.ivBanner = ivBanner;
    this.layoutAuthorized = layoutAuthorized;
    this.rvPromotions = rvPromotions;
    this.srlRefreshData = srlRefreshData;
    this.tvPromotionCount = tvPromotionCount;
  }

  /**
   * Abstract so the subclass can both store the model and mark its bindings dirty for the next
   * pass.
   */
  public abstract void setUserDataViewModel(@Nullable SharedUserDataViewModel userDataViewModel);

  @Nullable
  public SharedUserDataViewModel getUserDataViewModel() {
    // Returns the last value set, or null before any setter call.
    return mUserDataViewModel;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_fragment under the given parent and returns the binding built
    // for it, cast to this type.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root itself.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind maps the layout id to this layout's binding class; the cast
    // relies on that mapping.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}

/*
 * Abstract holder for the views of layout_authorized and for the shared user-data view model as
 * its only bindable variable; the containing home binding pushes the model in. Both static entry
 * points pass the layout id and DataBindingUtil's default component to ViewDataBinding and cast
 * the result to this type. The view references are fixed at construction. Only mUserDataViewModel
 * changes, through the abstract setter.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renletro.truckparts.R;
import com.renletro.truckparts.ui.main.shared.SharedUserDataViewModel;

/**
 * Subclasses supply the setter and the binding pass; this type only stores references and the
 * current model.
 */
public abstract class LayoutAuthorizedBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper that lines views up against the far edge of the views it references;
   * it draws nothing itself.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierText;

  @NonNull
  public final TextView btnBonusHistory;

  @NonNull
  public final ConstraintLayout clActivePoints;

  @NonNull
  public final ConstraintLayout clAuthorized;

  @NonNull
  public final ConstraintLayout clHello;

  @NonNull
  public final ConstraintLayout clInactivePoints;

  @NonNull
  public final ConstraintLayout clPoints;

  @NonNull
  public final ConstraintLayout clPriceType;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivUserProfile;

  @NonNull
  public final TextView tvActivePointsTitle;

  @NonNull
  public final TextView tvActivePointsValue;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvHelloTitle;

  @NonNull
  public final TextView tvInactivePointsTitle;

  @NonNull
  public final TextView tvInactivePointsValue;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as a plain View because a separator needs no widget behaviour.
   */
  @NonNull
  public final View vSeparator1;

  @NonNull
  public final View vSeparator2;

  /**
   * Read by getUserDataViewModel and written by the subclass; null until the containing binding
   * forwards a model.
   */
  @Bindable
  protected SharedUserDataViewModel mUserDataViewModel;

  /**
   * The parameters come in the same order as the fields, so any change to the layout's view set
   * changes this list and every constructor call with it.
   */
  protected LayoutAuthorizedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Barrier barrierText,
      TextView btnBonusHistory,
      ConstraintLayout clActivePoints,
      ConstraintLayout clAuthorized,
      ConstraintLayout clHello,
      ConstraintLayout clInactivePoints,
      ConstraintLayout clPoints,
      ConstraintLayout clPriceType,
      ImageView ivNotification,
      ImageView ivUserProfile,
      TextView tvActivePointsTitle,
      TextView tvActivePointsValue,
      TextView tvDiscount,
      TextView tvDiscountValue,
      TextView tvHelloTitle,
      TextView tvInactivePointsTitle,
      TextView tvInactivePointsValue,
      TextView tvUserName,
      View vSeparator1,
      View vSeparator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierText = barrierText;
    this.btnBonusHistory = btnBonusHistory;
    this.clActivePoints = clActivePoints;
    this.clAuthorized = clAuthorized;
    this.clHello = clHello;
    this.clInactivePoints = clInactivePoints;
    this.clPoints = clPoints;
    this.clPriceType = clPriceType;
    this.ivNotification = ivNotification;
    this.ivUserProfile = ivUserProfile;
    this.tvActivePointsTitle = tvActivePointsTitle;
    this.tvActivePointsValue = tvActivePointsValue;
    this.tvDiscount = tvDiscount;
    this.tvDiscountValue = tvDiscountValue;
    this.tvHelloTitle = tvHelloTitle;
    this.tvInactivePointsTitle = tvInactivePointsTitle;
    this.tvInactivePointsValue = tvInactivePointsValue;
    this.tvUserName = tvUserName;
    this.vSeparator1 = vSeparator1;
    this.vSeparator2 = vSeparator2;
  }

  /**
   * Called by HomeFragmentBindingImpl during its pass whenever its model bits are dirty.
   */
  public abstract void setUserDataViewModel(@Nullable SharedUserDataViewModel userDataViewModel);

  @Nullable
  public SharedUserDataViewModel getUserDataViewModel() {
    return mUserDataViewModel;
  }

  @NonNull
  public static LayoutAuthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike HomeFragmentBinding, there is no overload that takes a component; the default one is
    // always used.
    return ViewDataBinding.<LayoutAuthorizedBinding>inflateInternal(inflater, R.layout.layout_authorized, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAuthorizedBinding bind(@NonNull View view) {
    // The layout id lets ViewDataBinding pick the binding class for layout_authorized; the cast
    // relies on that mapping.
    return (LayoutAuthorizedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_authorized);
  }
}

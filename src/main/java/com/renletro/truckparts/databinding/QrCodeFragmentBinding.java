/*
 * Declares the data-binding contract for qr_code_fragment: public final fields for the bound views
 * and included layouts, a bindable SharedUserDataViewModel variable, and static inflate and bind
 * entry points. The constructor sets the fields once, and QrCodeFragmentBindingImpl supplies the
 * abstract setter, which also schedules rebinding. Every factory overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.qr_code_fragment and casts
 * the result to this type. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class QrCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQrCodeGenerated;

  @NonNull
  public final ConstraintLayout clQrCodeRequest;

  @NonNull
  public final LayoutInterruptBinding inclNoInternet;

  @NonNull
  public final ProgressLayoutBinding inclProgress;

  @NonNull
  public final ImageView ivQrCodeGenerated;

  @NonNull
  public final LayoutAuthorizedBinding layoutAuthorized;

  @NonNull
  public final TextView tvExpirationTime;

  @NonNull
  public final TextView tvQrCodeDescription;

  @NonNull
  public final TextView tvQrCodeExpiration;

  /**
   * Read by the binding when it rebinds; it should be set only through setUserDataViewModel,
   * because assigning it directly records no dirty flag and requests no rebind.
   */
  @Bindable
  protected SharedUserDataViewModel mUserDataViewModel;

  /**
   * _localFieldCount is the number of observed local fields; QrCodeFragmentBindingImpl passes 1
   * for the included layoutAuthorized binding.
   */
  protected QrCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clQrCodeGenerated, ConstraintLayout clQrCodeRequest,
      LayoutInterruptBinding inclNoInternet, ProgressLayoutBinding inclProgress,
      ImageView ivQrCodeGenerated, LayoutAuthorizedBinding layoutAuthorized,
      TextView tvExpirationTime, TextView tvQrCodeDescription, TextView tvQrCodeExpiration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQrCodeGenerated = clQrCodeGenerated;
    this.clQrCodeRequest = clQrCodeRequest;
    this.inclNoInternet = inclNoInternet;
    this.inclProgress = inclProgress;
    this.ivQrCodeGenerated = ivQrCodeGenerated;
    this.layoutAuthorized = layoutAuthorized;
    this.tvExpirationTime = tvExpirationTime;
    this.tvQrCodeDescription = tvQrCodeDescription;
    this.tvQrCodeExpiration = tvQrCodeExpiration;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the new model reaches
   * the included layout on the next binding pass.
   */
  public abstract void setUserDataViewModel(@Nullable SharedUserDataViewModel userDataViewModel);

  @Nullable
  public SharedUserDataViewModel getUserDataViewModel() {
    return mUserDataViewModel;
  }

  @NonNull
  public static QrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it with the given component; the layout id
    // selects which binding is produced.
    return ViewDataBinding.<QrCodeFragmentBinding>inflateInternal(inflater, R.layout.qr_code_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<QrCodeFragmentBinding>inflateInternal(inflater, R.layout.qr_code_fragment, null, false, component);
  }

  @NonNull
  public static QrCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, so the cast depends on that id
    // being qr_code_fragment.
    return (QrCodeFragmentBinding)bind(component, view, R.layout.qr_code_fragment);
  }
}

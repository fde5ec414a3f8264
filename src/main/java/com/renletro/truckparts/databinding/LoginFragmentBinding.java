/*
 * Binds login_fragment and gives typed access to its views, including a CountryCodePicker, a
 * CustomPhoneEditTextLayout and two included layouts. bind looks up each required view by ID in a
 * fixed order. For each included layout it finds the included root and passes it to that layout's
 * own binding class, so inclNoInternet and inclProgress hold nested binding objects rather than
 * views. A missing outer view stops construction with a NullPointerException.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.renletro.truckparts.R;
import com.renletro.truckparts.utils.custom.CustomPhoneEditTextLayout;

public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CustomPhoneEditTextLayout cedtPhone;

  @NonNull
  public final CountryCodePicker cppCode;

  /**
   * A nested binding: its getRoot() is the view found under incl_no_internet, and its fields reach
   * the views inside that included layout.
   */
  @NonNull
  public final LayoutInterruptBinding inclNoInternet;

  @NonNull
  public final ProgressLayoutBinding inclProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvErr;

  @NonNull
  public final TextView tvLoginLabel;

  /**
   * Receives the nested binding objects, not the raw included views, and only stores the
   * references.
   */
  private LoginFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull CustomPhoneEditTextLayout cedtPhone, @NonNull CountryCodePicker cppCode,
      @NonNull LayoutInterruptBinding inclNoInternet, @NonNull ProgressLayoutBinding inclProgress,
      @NonNull ImageView ivBack, @NonNull LinearLayout llCode, @NonNull TextView tvErr,
      @NonNull TextView tvLoginLabel) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cedtPhone = cedtPhone;
    this.cppCode = cppCode;
    this.inclNoInternet = inclNoInternet;
    this.inclProgress = inclProgress;
    this.ivBack = ivBack;
    this.llCode = llCode;
    this.tvErr = tvErr;
    this.tvLoginLabel = tvLoginLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true, because addView is called on it after
   * inflation; inflation itself never attaches.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cedt_phone;
      CustomPhoneEditTextLayout cedtPhone = rootView.findViewById(id);
      if (cedtPhone == null) {
        break missingId;
      }

      id = R.id.cpp_code;
      CountryCodePicker cppCode = rootView.findViewById(id);
      if (cppCode == null) {
        break missingId;
      }

      id = R.id.incl_no_internet;
      // The included root is fetched as a plain View; its concrete type is checked by the nested
      // bind call that follows.
      View inclNoInternet = rootView.findViewById(id);
      if (inclNoInternet == null) {
        break missingId;
      }
      // LayoutInterruptBinding.bind can throw its own NullPointerException naming a view inside
      // the included layout, before any of the outer lookups below have run.
      LayoutInterruptBinding binding_inclNoInternet = LayoutInterruptBinding.bind(inclNoInternet);

      id = R.id.incl_progress;
      View inclProgress = rootView.findViewById(id);
      if (inclProgress == null) {
        break missingId;
      }
      // The progress include is handled the same way: its root is passed to
      // ProgressLayoutBinding.bind, and the resulting binding is what gets stored.
      ProgressLayoutBinding binding_inclProgress = ProgressLayoutBinding.bind(inclProgress);

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_err;
      TextView tvErr = rootView.findViewById(id);
      if (tvErr == null) {
        break missingId;
      }

      id = R.id.tv_login_label;
      TextView tvLoginLabel = rootView.findViewById(id);
      if (tvLoginLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, including the nested
      // binds, has passed.
      return new LoginFragmentBinding((ConstraintLayout) rootView, btnNext, cedtPhone, cppCode,
          binding_inclNoInternet, binding_inclProgress, ivBack, llCode, tvErr, tvLoginLabel);
    }
    // id still holds the outer ID of the failed lookup; a failure inside
    // LayoutInterruptBinding.bind never reaches this line, because that method throws on its own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

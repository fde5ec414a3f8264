/*
 * Gives direct references to the views of the fragment_send_code_new_phone layout, so callers
 * reach them without lookups. Both inflate methods build the view tree and pass it to bind. bind
 * looks up each required view by id and wraps the two included layouts in their own bindings. It
 * constructs the holder only when every view is found; a missing id ends in a NullPointerException
 * that names that resource.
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

import com.hbb20.CountryCodePicker;
import com.renletro.truckparts.R;
import com.renletro.truckparts.utils.custom.CustomPhoneEditTextLayout;

/**
 * The constructor is private, so instances come only from bind, and every field is set to a found
 * view once an instance exists.
 */
public final class FragmentSendCodeNewPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancelPhoneChaning;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CustomPhoneEditTextLayout cedtPhone;

  @NonNull
  public final CountryCodePicker cppCode;

  @NonNull
  public final LayoutInterruptBinding inclNoInternet;

  @NonNull
  public final ProgressLayoutBinding inclProgress;

  @NonNull
  public final ImageView ivBack;

  private FragmentSendCodeNewPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancelPhoneChaning, @NonNull TextView btnNext,
      @NonNull CustomPhoneEditTextLayout cedtPhone, @NonNull CountryCodePicker cppCode,
      @NonNull LayoutInterruptBinding inclNoInternet, @NonNull ProgressLayoutBinding inclProgress,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnCancelPhoneChaning = btnCancelPhoneChaning;
    this.btnNext = btnNext;
    this.cedtPhone = cedtPhone;
    this.cppCode = cppCode;
    this.inclNoInternet = inclNoInternet;
    this.inclProgress = inclProgress;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendCodeNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendCodeNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand if asked; with true,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the root
    // itself.
    View root = inflater.inflate(R.layout.fragment_send_code_new_phone, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendCodeNewPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break out of this labelled block
    // leaves id holding the first view that was not found, which the code below turns into the
    // message.
    missingId: {
      id = R.id.btn_cancel_phone_chaning;
      TextView btnCancelPhoneChaning = rootView.findViewById(id);
      if (btnCancelPhoneChaning == null) {
        break missingId;
      }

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
      View inclNoInternet = rootView.findViewById(id);
      if (inclNoInternet == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding so its inner views are reachable through
      // inclNoInternet.
      LayoutInterruptBinding binding_inclNoInternet = LayoutInterruptBinding.bind(inclNoInternet);

      id = R.id.incl_progress;
      View inclProgress = rootView.findViewById(id);
      if (inclProgress == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_inclProgress = ProgressLayoutBinding.bind(inclProgress);

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a different root view
      // holding these ids fails here with ClassCastException.
      return new FragmentSendCodeNewPhoneBinding((ConstraintLayout) rootView,
          btnCancelPhoneChaning, btnNext, cedtPhone, cppCode, binding_inclNoInternet,
          binding_inclProgress, ivBack);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of the id, so
    // the message names the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

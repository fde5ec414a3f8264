/*
 * Holds typed references to the views of the confirm_fragment layout under a ConstraintLayout
 * root, including a masked code input, a MotionLayout field named btnResent and two included
 * layouts. Views are obtained either through inflate, which builds the tree from the layout
 * resource, or by passing an existing tree to bind; both paths reach bind, which resolves eleven
 * children by ID in order before the private constructor runs. If any lookup comes back null, bind
 * throws a NullPointerException carrying that view's resource name instead of returning a partial
 * binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.santalu.maskara.widget.MaskEditText;
import com.renletro.truckparts.R;

public final class ConfirmFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  /**
   * Typed as MotionLayout, so callers get its motion API directly; the btn_resent view must be of
   * that class.
   */
  @NonNull
  public final MotionLayout btnResent;

  /**
   * MaskEditText comes from the maskara library; the etd_code view must be of that class.
   */
  @NonNull
  public final MaskEditText etdCode;

  /**
   * Binding for the included interrupt layout; its children are reached through its fields.
   */
  @NonNull
  public final LayoutInterruptBinding inclNoInternet;

  @NonNull
  public final ProgressLayoutBinding inclProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvNoMessage;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvResent;

  @NonNull
  public final TextView tvVerify;

  private ConfirmFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull MotionLayout btnResent, @NonNull MaskEditText etdCode,
      @NonNull LayoutInterruptBinding inclNoInternet, @NonNull ProgressLayoutBinding inclProgress,
      @NonNull ImageView ivBack, @NonNull TextView tvCounter, @NonNull TextView tvNoMessage,
      @NonNull TextView tvNumber, @NonNull TextView tvResent, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnResent = btnResent;
    this.etdCode = etdCode;
    this.inclNoInternet = inclNoInternet;
    this.inclProgress = inclProgress;
    this.ivBack = ivBack;
    this.tvCounter = tvCounter;
    this.tvNoMessage = tvNoMessage;
    this.tvNumber = tvNumber;
    this.tvResent = tvResent;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given a container's layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.confirm_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // btn_resent is resolved as a MotionLayout; a view of another class under this ID throws
      // ClassCastException rather than being reported as missing.
      id = R.id.btn_resent;
      MotionLayout btnResent = rootView.findViewById(id);
      if (btnResent == null) {
        break missingId;
      }

      id = R.id.etd_code;
      MaskEditText etdCode = rootView.findViewById(id);
      if (etdCode == null) {
        break missingId;
      }

      id = R.id.incl_no_internet;
      View inclNoInternet = rootView.findViewById(id);
      if (inclNoInternet == null) {
        break missingId;
      }
      // LayoutInterruptBinding.bind checks the include's own children and can throw for them too.
      LayoutInterruptBinding binding_inclNoInternet = LayoutInterruptBinding.bind(inclNoInternet);

      id = R.id.incl_progress;
      View inclProgress = rootView.findViewById(id);
      if (inclProgress == null) {
        break missingId;
      }
      // The progress include is wrapped the same way, so its children are validated before ivBack
      // is looked up.
      ProgressLayoutBinding binding_inclProgress = ProgressLayoutBinding.bind(inclProgress);

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = rootView.findViewById(id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tv_no_message;
      TextView tvNoMessage = rootView.findViewById(id);
      if (tvNoMessage == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_resent;
      TextView tvResent = rootView.findViewById(id);
      if (tvResent == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new ConfirmFragmentBinding((ConstraintLayout) rootView, btnNext, btnResent, etdCode,
          binding_inclNoInternet, binding_inclProgress, ivBack, tvCounter, tvNoMessage, tvNumber,
          tvResent, tvVerify);
    }
    // Reached only through a break, with id still holding the first missing view's ID, which
    // getResourceName turns into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the confirm_old_phone_fragment layout under a
 * ConstraintLayout root: a masked code input, a MotionLayout named btnResent, an image, several
 * text views and two included layouts. Either inflate builds the tree from the layout resource and
 * hands it on, or the caller passes an existing tree straight to bind. bind resolves eleven
 * children by ID in a fixed order, wrapping the two includes in their own bindings, and calls the
 * private constructor only after all of them were found. The first missing view makes bind throw a
 * NullPointerException that names its resource.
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

public final class ConfirmOldPhoneFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  /**
   * Declared as MotionLayout; the view under btn_resent must be one, or its lookup throws
   * ClassCastException.
   */
  @NonNull
  public final MotionLayout btnResent;

  /**
   * MaskEditText from the maskara library; the etd_code view must be of this class.
   */
  @NonNull
  public final MaskEditText etdCode;

  /**
   * Binding for the included interrupt layout; its fields reach that layout's children.
   */
  @NonNull
  public final LayoutInterruptBinding inclNoInternet;

  /**
   * Binding for the included progress layout, built from the view under incl_progress.
   */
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

  private ConfirmOldPhoneFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull MotionLayout btnResent, @NonNull MaskEditText etdCode,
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
  public static ConfirmOldPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOldPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.confirm_old_phone_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOldPhoneFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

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
      // Found as a plain View because its children belong to the include's own binding.
      View inclNoInternet = rootView.findViewById(id);
      if (inclNoInternet == null) {
        break missingId;
      }
      // LayoutInterruptBinding.bind checks the include's own children and may throw for them.
      LayoutInterruptBinding binding_inclNoInternet = LayoutInterruptBinding.bind(inclNoInternet);

      id = R.id.incl_progress;
      View inclProgress = rootView.findViewById(id);
      if (inclProgress == null) {
        break missingId;
      }
      // A missing child of the progress include is reported from ProgressLayoutBinding.bind, not
      // by the missingId path below.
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
      return new ConfirmOldPhoneFragmentBinding((ConstraintLayout) rootView, btnNext, btnResent,
          etdCode, binding_inclNoInternet, binding_inclProgress, ivBack, tvCounter, tvNoMessage,
          tvNumber, tvResent, tvVerify);
    }
    // Reached only through a break; id holds the first missing view's ID, and getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

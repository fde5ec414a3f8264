/*
 * Holds typed references to the views of the code_sending_fragment layout under a ConstraintLayout
 * root: a send button, three text views and three included layouts. inflate builds the tree and
 * hands it to bind, and bind can also wrap a tree built elsewhere; it looks up views in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names its
 * resource. The no-internet, progress and toolbar includes are found as plain views and then
 * wrapped in their own binding classes, whose fields give access to their children.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renletro.truckparts.R;

public final class CodeSendingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendCode;

  /**
   * Binding for the included interrupt layout, built from the view under incl_no_internet.
   */
  @NonNull
  public final LayoutInterruptBinding inclNoInternet;

  @NonNull
  public final ProgressLayoutBinding inclProgress;

  @NonNull
  public final ToolbarBinding inclToolbar;

  @NonNull
  public final TextView tvLabelCurrentPhoneNumber;

  @NonNull
  public final TextView tvLabelPhoneChange;

  @NonNull
  public final TextView tvPhoneNumber;

  private CodeSendingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSendCode,
      @NonNull LayoutInterruptBinding inclNoInternet, @NonNull ProgressLayoutBinding inclProgress,
      @NonNull ToolbarBinding inclToolbar, @NonNull TextView tvLabelCurrentPhoneNumber,
      @NonNull TextView tvLabelPhoneChange, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.inclNoInternet = inclNoInternet;
    this.inclProgress = inclProgress;
    this.inclToolbar = inclToolbar;
    this.tvLabelCurrentPhoneNumber = tvLabelCurrentPhoneNumber;
    this.tvLabelPhoneChange = tvLabelPhoneChange;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeSendingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeSendingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets its layout params apply while attaching stays
    // under this method's control; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.code_sending_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeSendingFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_send_code;
      Button btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.incl_no_internet;
      // Found as a plain View because only LayoutInterruptBinding knows the include's children.
      View inclNoInternet = rootView.findViewById(id);
      if (inclNoInternet == null) {
        break missingId;
      }
      // LayoutInterruptBinding.bind validates the include's own children and may throw for them
      // before the remaining lookups run.
      LayoutInterruptBinding binding_inclNoInternet = LayoutInterruptBinding.bind(inclNoInternet);

      id = R.id.incl_progress;
      View inclProgress = rootView.findViewById(id);
      if (inclProgress == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_inclProgress = ProgressLayoutBinding.bind(inclProgress);

      id = R.id.incl_toolbar;
      View inclToolbar = rootView.findViewById(id);
      if (inclToolbar == null) {
        break missingId;
      }
      // The toolbar include is bound only after the two earlier includes succeeded, since any
      // failure breaks out first.
      ToolbarBinding binding_inclToolbar = ToolbarBinding.bind(inclToolbar);

      id = R.id.tv_label_current_phone_number;
      TextView tvLabelCurrentPhoneNumber = rootView.findViewById(id);
      if (tvLabelCurrentPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_label_phone_change;
      TextView tvLabelPhoneChange = rootView.findViewById(id);
      if (tvLabelPhoneChange == null) {
        break missingId;
      }

      // The ID name mixes underscore and camel case and must match the layout exactly, or bind
      // stops here.
      id = R.id.tv_phoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new CodeSendingFragmentBinding((ConstraintLayout) rootView, btnSendCode,
          binding_inclNoInternet, binding_inclProgress, binding_inclToolbar,
          tvLabelCurrentPhoneNumber, tvLabelPhoneChange, tvPhoneNumber);
    }
    // id holds the ID of the first missing view here, because each lookup assigns id before its
    // null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

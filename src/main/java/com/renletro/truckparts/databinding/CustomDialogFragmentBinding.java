/*
 * Gives a dialog's layout typed access to its title, description and two buttons. inflate builds
 * the root without attaching it, adds it to the parent only when asked, and hands it to bind. bind
 * looks up btn_dismiss, btn_success, tv_description and tv_title in that order and throws on the
 * first one it cannot find.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renletro.truckparts.R;

/**
 * View binding for custom_dialog_fragment: a title, a description and two buttons, all gone until
 * CustomDialogFragment is given something to show in them.
 */
public final class CustomDialogFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final TextView btnSuccess;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind once all four views are found.
   */
  private CustomDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDismiss,
      @NonNull TextView btnSuccess, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnSuccess = btnSuccess;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only supplies layout params here; attaching is the addView below.
    View root = inflater.inflate(R.layout.custom_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogFragmentBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break leaves it on the failed id.
    int id;
    missingId: {
      id = R.id.btn_dismiss;
      TextView btnDismiss = rootView.findViewById(id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_success;
      TextView btnSuccess = rootView.findViewById(id);
      if (btnSuccess == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the root is another
      // type.
      return new CustomDialogFragmentBinding((LinearLayout) rootView, btnDismiss, btnSuccess,
          tvDescription, tvTitle);
    }
    // E.g. if only tv_title is absent, the three earlier lookups pass and the message ends in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

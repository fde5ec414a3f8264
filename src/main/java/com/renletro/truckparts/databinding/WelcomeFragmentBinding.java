/*
 * Inflates or wraps the welcome_fragment layout, whose FrameLayout root contains two included
 * layouts. Each included layout is found by its include ID and handed to that layout's own binding
 * class. Callers therefore reach the nested views through inclNoInternet and inclProgress rather
 * than through fields of this class. The no-internet layout is resolved before the progress
 * layout.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renletro.truckparts.R;

public final class WelcomeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutInterruptBinding inclNoInternet;

  @NonNull
  public final ProgressLayoutBinding inclProgress;

  private WelcomeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutInterruptBinding inclNoInternet,
      @NonNull ProgressLayoutBinding inclProgress) {
    this.rootView = rootView;
    this.inclNoInternet = inclNoInternet;
    this.inclProgress = inclProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout params; attaching is done manually when the flag
    // is set.
    View root = inflater.inflate(R.layout.welcome_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.incl_no_internet;
      // Fetched as a plain View, because the concrete type and children are checked by the nested
      // binding's bind.
      View inclNoInternet = rootView.findViewById(id);
      if (inclNoInternet == null) {
        break missingId;
      }
      // The nested bind runs before the progress lookup, so if the included layout lacks one of
      // its own views, its exception surfaces first and names the inner ID rather than
      // incl_progress.
      LayoutInterruptBinding binding_inclNoInternet = LayoutInterruptBinding.bind(inclNoInternet);

      id = R.id.incl_progress;
      View inclProgress = rootView.findViewById(id);
      if (inclProgress == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_inclProgress = ProgressLayoutBinding.bind(inclProgress);

      // Throws ClassCastException if the root is not a FrameLayout, after both nested bindings
      // were already built.
      return new WelcomeFragmentBinding((FrameLayout) rootView, binding_inclNoInternet,
          binding_inclProgress);
    }
    // Holds either incl_no_internet or incl_progress, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

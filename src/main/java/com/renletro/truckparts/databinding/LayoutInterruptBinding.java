/*
 * Binds the layout_interrupt layout: an inflate overload creates the tree and passes it to bind,
 * which looks up seven required child views by ID in order and throws a NullPointerException
 * naming the first one it cannot find. Instances hold only final view references, set once by the
 * private constructor. LoginFragmentBinding and LoyalityFragmentBinding each build an instance of
 * this class from their incl_no_internet view.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renletro.truckparts.R;

public final class LayoutInterruptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, matching the type looked up in bind, so click handling goes through
   * the TextView and View APIs.
   */
  @NonNull
  public final TextView btnRefreshContent;

  @NonNull
  public final ConstraintLayout clNoInternet;

  @NonNull
  public final ConstraintLayout clUnavailable;

  @NonNull
  public final TextView tvNoInternet;

  @NonNull
  public final TextView tvNoInternetDesc;

  @NonNull
  public final TextView tvServiceUnavailable;

  @NonNull
  public final TextView tvUnavailable;

  /**
   * Only stores the references; because it is private, every instance comes from bind after all
   * lookups have succeeded.
   */
  private LayoutInterruptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRefreshContent, @NonNull ConstraintLayout clNoInternet,
      @NonNull ConstraintLayout clUnavailable, @NonNull TextView tvNoInternet,
      @NonNull TextView tvNoInternetDesc, @NonNull TextView tvServiceUnavailable,
      @NonNull TextView tvUnavailable) {
    this.rootView = rootView;
    this.btnRefreshContent = btnRefreshContent;
    this.clNoInternet = clNoInternet;
    this.clUnavailable = clUnavailable;
    this.tvNoInternet = tvNoInternet;
    this.tvNoInternetDesc = tvNoInternetDesc;
    this.tvServiceUnavailable = tvServiceUnavailable;
    this.tvUnavailable = tvUnavailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterruptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it after
   * inflation; inflation itself never attaches, so the returned root is always the inflated
   * layout.
   */
  @NonNull
  public static LayoutInterruptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_interrupt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterruptBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its resource name.
    int id;
    // id is set just before each lookup, so a break leaves it holding the ID of the view that was
    // not found.
    missingId: {
      id = R.id.btn_refresh_content;
      TextView btnRefreshContent = rootView.findViewById(id);
      if (btnRefreshContent == null) {
        break missingId;
      }

      id = R.id.cl_no_internet;
      ConstraintLayout clNoInternet = rootView.findViewById(id);
      if (clNoInternet == null) {
        break missingId;
      }

      id = R.id.cl_unavailable;
      ConstraintLayout clUnavailable = rootView.findViewById(id);
      if (clUnavailable == null) {
        break missingId;
      }

      id = R.id.tv_no_internet;
      TextView tvNoInternet = rootView.findViewById(id);
      if (tvNoInternet == null) {
        break missingId;
      }

      id = R.id.tv_no_internet_desc;
      TextView tvNoInternetDesc = rootView.findViewById(id);
      if (tvNoInternetDesc == null) {
        break missingId;
      }

      id = R.id.tv_service_unavailable;
      TextView tvServiceUnavailable = rootView.findViewById(id);
      if (tvServiceUnavailable == null) {
        break missingId;
      }

      id = R.id.tv_unavailable;
      TextView tvUnavailable = rootView.findViewById(id);
      if (tvUnavailable == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups pass, so a root of
      // another type fails here with ClassCastException.
      return new LayoutInterruptBinding((ConstraintLayout) rootView, btnRefreshContent,
          clNoInternet, clUnavailable, tvNoInternet, tvNoInternetDesc, tvServiceUnavailable,
          tvUnavailable);
    }
    // Converts the numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

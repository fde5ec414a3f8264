/*
 * Gives the notifications screen typed access to its views. inflate builds the root unattached,
 * adds it to the parent only when asked, and calls bind. bind checks six ids in a fixed order and
 * wraps each include in its binding class as it is found. It throws naming the first id it cannot
 * find.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renletro.truckparts.R;

/**
 * Typed references to the fragment_notifications views; the four includes are bound by their own
 * binding classes.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field named inclLayoutNoInternet is bound as LayoutNoNotificationsBinding, while
   * inclNoInternet below is a LayoutInterruptBinding; the two are different included layouts.
   */
  @NonNull
  public final LayoutNoNotificationsBinding inclLayoutNoInternet;

  @NonNull
  public final LayoutInterruptBinding inclNoInternet;

  @NonNull
  public final ProgressLayoutBinding inclProgress;

  @NonNull
  public final ToolbarNotificationBinding inclToolbar;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RecyclerView rvNotifications;

  /**
   * Private; only bind calls it, after every lookup has passed.
   */
  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoNotificationsBinding inclLayoutNoInternet,
      @NonNull LayoutInterruptBinding inclNoInternet, @NonNull ProgressLayoutBinding inclProgress,
      @NonNull ToolbarNotificationBinding inclToolbar, @NonNull NestedScrollView nsvMain,
      @NonNull RecyclerView rvNotifications) {
    this.rootView = rootView;
    this.inclLayoutNoInternet = inclLayoutNoInternet;
    this.inclNoInternet = inclNoInternet;
    this.inclProgress = inclProgress;
    this.inclToolbar = inclToolbar;
    this.nsvMain = nsvMain;
    this.rvNotifications = rvNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; parent only supplies layout params, and the addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.incl_layout_no_internet;
      View inclLayoutNoInternet = rootView.findViewById(id);
      if (inclLayoutNoInternet == null) {
        break missingId;
      }
      // Bound as soon as found; if a later id is not found, this binding is discarded with the
      // rest.
      LayoutNoNotificationsBinding binding_inclLayoutNoInternet =
          LayoutNoNotificationsBinding.bind(inclLayoutNoInternet);

      id = R.id.incl_no_internet;
      View inclNoInternet = rootView.findViewById(id);
      if (inclNoInternet == null) {
        break missingId;
      }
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
      // The toolbar include uses ToolbarNotificationBinding, not the ToolbarBinding that
      // ContactsFragmentBinding uses.
      ToolbarNotificationBinding binding_inclToolbar = ToolbarNotificationBinding.bind(inclToolbar);

      id = R.id.nsv_main;
      NestedScrollView nsvMain = rootView.findViewById(id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.rv_notifications;
      RecyclerView rvNotifications = rootView.findViewById(id);
      if (rvNotifications == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView,
          binding_inclLayoutNoInternet, binding_inclNoInternet, binding_inclProgress,
          binding_inclToolbar, nsvMain, rvNotifications);
    }
    // E.g. if nsv_main is absent, the four includes are found and bound first, then the break
    // leaves id at R.id.nsv_main and the message ends in id/nsv_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

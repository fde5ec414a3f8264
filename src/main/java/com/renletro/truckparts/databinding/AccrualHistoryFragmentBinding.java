/*
 * Gives the accrual history screen typed access to its views. The three-argument inflate always
 * inflates without attaching. It then adds the root to the parent itself if asked and passes the
 * root to bind. bind looks up each required view by id in a fixed order and wraps the two include
 * roots in their own binding classes. It then either builds the object or throws, naming the first
 * id it could not find.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renletro.truckparts.R;

/**
 * Typed references to the accrual_history_fragment views; bind either fills every field or
 * throws, so no field is ever null.
 */
public final class AccrualHistoryFragmentBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPickDate;

  @NonNull
  public final ConstraintLayout clAccrual;

  @NonNull
  public final ConstraintLayout clNoContent;

  /**
   * This and gSelectDate are ConstraintLayout Groups, whose visibility setting applies to every
   * view they reference.
   */
  @NonNull
  public final Group gChoosenDate;

  @NonNull
  public final Group gSelectDate;

  /**
   * Holds the include's binding rather than its raw view, built by LayoutInterruptBinding.bind on
   * the view found under incl_no_internet.
   */
  @NonNull
  public final LayoutInterruptBinding inclNoInternet;

  /**
   * Wrapped the same way, from the view found under incl_progress.
   */
  @NonNull
  public final ProgressLayoutBinding inclProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvChecks;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private: instances come only from bind, once every argument has been found.
   */
  private AccrualHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPickDate, @NonNull ConstraintLayout clAccrual,
      @NonNull ConstraintLayout clNoContent, @NonNull Group gChoosenDate,
      @NonNull Group gSelectDate, @NonNull LayoutInterruptBinding inclNoInternet,
      @NonNull ProgressLayoutBinding inclProgress, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvChecks, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnPickDate = btnPickDate;
    this.clAccrual = clAccrual;
    this.clNoContent = clNoContent;
    this.gChoosenDate = gChoosenDate;
    this.gSelectDate = gSelectDate;
    this.inclNoInternet = inclNoInternet;
    this.inclProgress = inclProgress;
    this.ivBack = ivBack;
    this.rvChecks = rvChecks;
    this.swipeRefresh = swipeRefresh;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccrualHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccrualHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the XML's layout params be resolved against it without
    // attaching; any attaching is done next by addView.
    View root = inflater.inflate(R.layout.accrual_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccrualHistoryFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_pick_date;
      // findViewById searches the whole tree under rootView, so a required view may sit at any
      // depth.
      TextView btnPickDate = rootView.findViewById(id);
      if (btnPickDate == null) {
        break missingId;
      }

      id = R.id.cl_accrual;
      ConstraintLayout clAccrual = rootView.findViewById(id);
      if (clAccrual == null) {
        break missingId;
      }

      id = R.id.cl_no_content;
      ConstraintLayout clNoContent = rootView.findViewById(id);
      if (clNoContent == null) {
        break missingId;
      }

      id = R.id.g_choosen_date;
      Group gChoosenDate = rootView.findViewById(id);
      if (gChoosenDate == null) {
        break missingId;
      }

      id = R.id.g_select_date;
      Group gSelectDate = rootView.findViewById(id);
      if (gSelectDate == null) {
        break missingId;
      }

      id = R.id.incl_no_internet;
      View inclNoInternet = rootView.findViewById(id);
      if (inclNoInternet == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding class before the lookups go on.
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

      id = R.id.rv_checks;
      RecyclerView rvChecks = rootView.findViewById(id);
      if (rvChecks == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AccrualHistoryFragmentBinding((ConstraintLayout) rootView, btnPickDate, clAccrual,
          clNoContent, gChoosenDate, gSelectDate, binding_inclNoInternet, binding_inclProgress,
          ivBack, rvChecks, swipeRefresh, tvEndDate, tvStartDate);
    }
    // id still holds the last id assigned, which is the one whose lookup failed; e.g. with
    // tv_end_date absent, the eleven earlier lookups pass and the message ends in id/tv_end_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

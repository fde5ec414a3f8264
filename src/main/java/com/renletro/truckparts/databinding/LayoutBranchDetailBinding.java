/*
 * Holds typed references to the views of the branch detail layout so callers avoid repeated
 * lookups. inflate builds the view tree without attaching it, adds it to the parent itself only
 * when asked, and then hands the root to bind. bind looks up each required view by id in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. getRoot returns the ConstraintLayout that all the references live under.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renletro.truckparts.R;

public final class LayoutBranchDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGetDirection;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivGetDirection;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RecyclerView rvPhoneNumbers;

  @NonNull
  public final RecyclerView rvWorkSchedule;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGetDirection;

  @NonNull
  public final TextView tvOpenState;

  @NonNull
  public final TextView tvWorkSchedule;

  @NonNull
  public final View vClock;

  @NonNull
  public final View vDistance;

  @NonNull
  public final View vLocation;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields is ever null.
   */
  private LayoutBranchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGetDirection, @NonNull ImageView ivDistance,
      @NonNull ImageView ivGetDirection, @NonNull ImageView ivLocation,
      @NonNull RecyclerView rvPhoneNumbers, @NonNull RecyclerView rvWorkSchedule,
      @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvGetDirection,
      @NonNull TextView tvOpenState, @NonNull TextView tvWorkSchedule, @NonNull View vClock,
      @NonNull View vDistance, @NonNull View vLocation) {
    this.rootView = rootView;
    this.btnGetDirection = btnGetDirection;
    this.ivDistance = ivDistance;
    this.ivGetDirection = ivGetDirection;
    this.ivLocation = ivLocation;
    this.rvPhoneNumbers = rvPhoneNumbers;
    this.rvWorkSchedule = rvWorkSchedule;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvGetDirection = tvGetDirection;
    this.tvOpenState = tvOpenState;
    this.tvWorkSchedule = tvWorkSchedule;
    this.vClock = vClock;
    this.vDistance = vDistance;
    this.vLocation = vLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBranchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither given layout params from a parent nor attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBranchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.layout_branch_detail, parent, false);
    if (attachToRoot) {
      // attachToRoot set to true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be the layout's ConstraintLayout; any other view type fails the cast in the
   * constructor call with a ClassCastException.
   */
  @NonNull
  public static LayoutBranchDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control reaches
    // the error code with id still holding the id that was not found.
    missingId: {
      id = R.id.btn_get_direction;
      TextView btnGetDirection = rootView.findViewById(id);
      if (btnGetDirection == null) {
        break missingId;
      }

      id = R.id.iv_distance;
      ImageView ivDistance = rootView.findViewById(id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.iv_get_direction;
      ImageView ivGetDirection = rootView.findViewById(id);
      if (ivGetDirection == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.rv_phoneNumbers;
      RecyclerView rvPhoneNumbers = rootView.findViewById(id);
      if (rvPhoneNumbers == null) {
        break missingId;
      }

      id = R.id.rv_work_schedule;
      RecyclerView rvWorkSchedule = rootView.findViewById(id);
      if (rvWorkSchedule == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_get_direction;
      TextView tvGetDirection = rootView.findViewById(id);
      if (tvGetDirection == null) {
        break missingId;
      }

      id = R.id.tv_open_state;
      TextView tvOpenState = rootView.findViewById(id);
      if (tvOpenState == null) {
        break missingId;
      }

      id = R.id.tv_work_schedule;
      TextView tvWorkSchedule = rootView.findViewById(id);
      if (tvWorkSchedule == null) {
        break missingId;
      }

      id = R.id.v_clock;
      View vClock = rootView.findViewById(id);
      if (vClock == null) {
        break missingId;
      }

      id = R.id.v_distance;
      View vDistance = rootView.findViewById(id);
      if (vDistance == null) {
        break missingId;
      }

      id = R.id.v_location;
      View vLocation = rootView.findViewById(id);
      if (vLocation == null) {
        break missingId;
      }

      // All fourteen child views were found, so the binding is built around the root cast to
      // ConstraintLayout.
      return new LayoutBranchDetailBinding((ConstraintLayout) rootView, btnGetDirection, ivDistance,
          ivGetDirection, ivLocation, rvPhoneNumbers, rvWorkSchedule, tvAddress, tvDistance,
          tvGetDirection, tvOpenState, tvWorkSchedule, vClock, vDistance, vLocation);
    }
    // getResourceName turns the numeric id into its resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

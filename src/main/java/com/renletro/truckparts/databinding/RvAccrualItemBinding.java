/*
 * Holds typed references to the views of the rv_accrual_item layout so list code can fill an
 * accrual row without repeated view lookups. Either inflate overload creates the layout and passes
 * its root to bind. bind can also be called on its own with a view already inflated from this
 * layout. It finds each required child by id and builds the immutable holder, and callers then
 * read the public final fields and use getRoot as the row view. If any child is missing, bind
 * throws instead of returning a partly filled holder.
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

public final class RvAccrualItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccrualValue;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDateTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  private RvAccrualItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccrualValue, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clDateTime, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvPoints, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clAccrualValue = clAccrualValue;
    this.clContent = clContent;
    this.clDateTime = clDateTime;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvPoints = tvPoints;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvAccrualItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without a parent's layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvAccrualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the view is added by hand below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rv_accrual_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvAccrualItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before testing the result, so a break carries the first absent
    // view; for example, if tv_date is missing, the cl_accrual_value and cl_date_time checks pass
    // and the exception names tv_date.
    missingId: {
      id = R.id.cl_accrual_value;
      ConstraintLayout clAccrualValue = rootView.findViewById(id);
      if (clAccrualValue == null) {
        break missingId;
      }

      // The content container is the root itself rather than a child found by id; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.cl_date_time;
      ConstraintLayout clDateTime = rootView.findViewById(id);
      if (clDateTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      return new RvAccrualItemBinding((ConstraintLayout) rootView, clAccrualValue, clContent,
          clDateTime, tvDate, tvDescription, tvPoints, tvTime, tvTitle, vSeparator);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

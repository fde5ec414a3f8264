/*
 * Holds direct references to the views of the layout_check_detail layout, so callers can reach
 * them without doing their own lookups. Either inflate overload creates the view tree and hands it
 * to bind. A caller that already has an inflated tree calls bind directly. bind looks up each of
 * the 33 required child views by ID in a fixed order and calls the private constructor only after
 * all of them are found. The object keeps no state beyond these final references, and if any
 * required view is absent bind throws rather than return a partly filled binding.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.renletro.truckparts.R;

public final class LayoutCheckDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; unlike the other fields it is never looked up
   * by ID but is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind returns only after every
   * lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout clNegativePoints;

  @NonNull
  public final ConstraintLayout clPoints;

  @NonNull
  public final ConstraintLayout clPositivePoints;

  /**
   * gNegative, gOwe and gPositive are ConstraintLayout Group helpers; setting visibility on a
   * Group applies it to all the views the Group references, so one call can show or hide several
   * views at once.
   */
  @NonNull
  public final Group gNegative;

  @NonNull
  public final Group gOwe;

  @NonNull
  public final Group gPositive;

  @NonNull
  public final TextView tvAccrualDate;

  @NonNull
  public final TextView tvAccrualDateTime;

  @NonNull
  public final TextView tvAccrualTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvNegativeTitle;

  @NonNull
  public final TextView tvNegativeValue;

  @NonNull
  public final TextView tvOwe;

  @NonNull
  public final TextView tvOwePayedDate;

  @NonNull
  public final TextView tvOwePayedDateValue;

  @NonNull
  public final TextView tvOweValue;

  @NonNull
  public final TextView tvPayedBonus;

  @NonNull
  public final TextView tvPayedBonusValue;

  @NonNull
  public final TextView tvPayedCash;

  @NonNull
  public final TextView tvPayedCashValue;

  @NonNull
  public final TextView tvPositiveTitle;

  @NonNull
  public final TextView tvPositiveValue;

  @NonNull
  public final TextView tvReturnDate;

  @NonNull
  public final TextView tvReturnDateTime;

  @NonNull
  public final TextView tvReturnTime;

  /**
   * The five separator fields are typed as plain View, so only base View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View vAmountSeparator;

  @NonNull
  public final View vNegativeSeparator;

  @NonNull
  public final View vPositiveSeparator;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSeparator2;

  /**
   * Takes every view in the same order as the fields and only stores them, with no checks of its
   * own; being private, it can only be reached through bind, which has already verified every
   * reference.
   */
  private LayoutCheckDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNegativePoints, @NonNull ConstraintLayout clPoints,
      @NonNull ConstraintLayout clPositivePoints, @NonNull Group gNegative, @NonNull Group gOwe,
      @NonNull Group gPositive, @NonNull TextView tvAccrualDate,
      @NonNull TextView tvAccrualDateTime, @NonNull TextView tvAccrualTime,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressValue, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountValue, @NonNull TextView tvNegativeTitle,
      @NonNull TextView tvNegativeValue, @NonNull TextView tvOwe,
      @NonNull TextView tvOwePayedDate, @NonNull TextView tvOwePayedDateValue,
      @NonNull TextView tvOweValue, @NonNull TextView tvPayedBonus,
      @NonNull TextView tvPayedBonusValue, @NonNull TextView tvPayedCash,
      @NonNull TextView tvPayedCashValue, @NonNull TextView tvPositiveTitle,
      @NonNull TextView tvPositiveValue, @NonNull TextView tvReturnDate,
      @NonNull TextView tvReturnDateTime, @NonNull TextView tvReturnTime,
      @NonNull View vAmountSeparator, @NonNull View vNegativeSeparator,
      @NonNull View vPositiveSeparator, @NonNull View vSeparator, @NonNull View vSeparator2) {
    this.rootView = rootView;
    this.clNegativePoints = clNegativePoints;
    this.clPoints = clPoints;
    this.clPositivePoints = clPositivePoints;
    this.gNegative = gNegative;
    this.gOwe = gOwe;
    this.gPositive = gPositive;
    this.tvAccrualDate = tvAccrualDate;
    this.tvAccrualDateTime = tvAccrualDateTime;
    this.tvAccrualTime = tvAccrualTime;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvNegativeTitle = tvNegativeTitle;
    this.tvNegativeValue = tvNegativeValue;
    this.tvOwe = tvOwe;
    this.tvOwePayedDate = tvOwePayedDate;
    this.tvOwePayedDateValue = tvOwePayedDateValue;
    this.tvOweValue = tvOweValue;
    this.tvPayedBonus = tvPayedBonus;
    this.tvPayedBonusValue = tvPayedBonusValue;
    this.tvPayedCash = tvPayedCash;
    this.tvPayedCashValue = tvPayedCashValue;
    this.tvPositiveTitle = tvPositiveTitle;
    this.tvPositiveValue = tvPositiveValue;
    this.tvReturnDate = tvReturnDate;
    this.tvReturnDateTime = tvReturnDateTime;
    this.tvReturnTime = tvReturnTime;
    this.vAmountSeparator = vAmountSeparator;
    this.vNegativeSeparator = vNegativeSeparator;
    this.vPositiveSeparator = vPositiveSeparator;
    this.vSeparator = vSeparator;
    this.vSeparator2 = vSeparator2;
  }

  /**
   * Returns the same ConstraintLayout instance that was passed to bind, which is the view a caller
   * adds to a container or sets as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static LayoutCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so root is the inflated layout itself rather than the
    // parent; parent is still passed so the layout's root layout params are built for that
    // container.
    View root = inflater.inflate(R.layout.layout_check_detail, parent, false);
    if (attachToParent) {
      // Attaching after inflation appends the view as the last child of parent, using the layout
      // params created during inflation.
      parent.addView(root);
    }
    // A layout that lacks one of the required IDs fails here, with the exception thrown from bind.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, but it is cast only after every lookup has passed, so a
   * root of another type throws ClassCastException at construction instead of the missing-view
   * exception.
   */
  @NonNull
  public static LayoutCheckDetailBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its resource name.
    int id;
    // Any failed lookup jumps past the return at the end of this labeled block; because id is
    // reassigned just before each lookup, after a break it holds exactly the ID that was not
    // found.
    missingId: {
      id = R.id.cl_negative_points;
      // findViewById searches rootView and all its descendants, so a matching ID anywhere below
      // the root passes the check; if two views share an ID, whichever the search reaches first is
      // used.
      ConstraintLayout clNegativePoints = rootView.findViewById(id);
      if (clNegativePoints == null) {
        break missingId;
      }

      id = R.id.cl_points;
      ConstraintLayout clPoints = rootView.findViewById(id);
      if (clPoints == null) {
        break missingId;
      }

      id = R.id.cl_positive_points;
      ConstraintLayout clPositivePoints = rootView.findViewById(id);
      if (clPositivePoints == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // sequence is reported; adding it can expose the next missing one.
      id = R.id.g_negative;
      Group gNegative = rootView.findViewById(id);
      if (gNegative == null) {
        break missingId;
      }

      id = R.id.g_owe;
      Group gOwe = rootView.findViewById(id);
      if (gOwe == null) {
        break missingId;
      }

      id = R.id.g_positive;
      Group gPositive = rootView.findViewById(id);
      if (gPositive == null) {
        break missingId;
      }

      id = R.id.tv_accrual_date;
      TextView tvAccrualDate = rootView.findViewById(id);
      if (tvAccrualDate == null) {
        break missingId;
      }

      id = R.id.tv_accrual_date_time;
      TextView tvAccrualDateTime = rootView.findViewById(id);
      if (tvAccrualDateTime == null) {
        break missingId;
      }

      id = R.id.tv_accrual_time;
      TextView tvAccrualTime = rootView.findViewById(id);
      if (tvAccrualTime == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_value;
      TextView tvAddressValue = rootView.findViewById(id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = rootView.findViewById(id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_negative_title;
      TextView tvNegativeTitle = rootView.findViewById(id);
      if (tvNegativeTitle == null) {
        break missingId;
      }

      id = R.id.tv_negative_value;
      TextView tvNegativeValue = rootView.findViewById(id);
      if (tvNegativeValue == null) {
        break missingId;
      }

      id = R.id.tv_owe;
      TextView tvOwe = rootView.findViewById(id);
      if (tvOwe == null) {
        break missingId;
      }

      id = R.id.tv_owe_payed_date;
      TextView tvOwePayedDate = rootView.findViewById(id);
      if (tvOwePayedDate == null) {
        break missingId;
      }

      id = R.id.tv_owe_payed_date_value;
      TextView tvOwePayedDateValue = rootView.findViewById(id);
      if (tvOwePayedDateValue == null) {
        break missingId;
      }

      id = R.id.tv_owe_value;
      TextView tvOweValue = rootView.findViewById(id);
      if (tvOweValue == null) {
        break missingId;
      }

      id = R.id.tv_payed_bonus;
      TextView tvPayedBonus = rootView.findViewById(id);
      if (tvPayedBonus == null) {
        break missingId;
      }

      id = R.id.tv_payed_bonus_value;
      TextView tvPayedBonusValue = rootView.findViewById(id);
      if (tvPayedBonusValue == null) {
        break missingId;
      }

      id = R.id.tv_payed_cash;
      TextView tvPayedCash = rootView.findViewById(id);
      if (tvPayedCash == null) {
        break missingId;
      }

      id = R.id.tv_payed_cash_value;
      TextView tvPayedCashValue = rootView.findViewById(id);
      if (tvPayedCashValue == null) {
        break missingId;
      }

      id = R.id.tv_positive_title;
      TextView tvPositiveTitle = rootView.findViewById(id);
      if (tvPositiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_positive_value;
      TextView tvPositiveValue = rootView.findViewById(id);
      if (tvPositiveValue == null) {
        break missingId;
      }

      id = R.id.tv_return_date;
      TextView tvReturnDate = rootView.findViewById(id);
      if (tvReturnDate == null) {
        break missingId;
      }

      id = R.id.tv_return_date_time;
      TextView tvReturnDateTime = rootView.findViewById(id);
      if (tvReturnDateTime == null) {
        break missingId;
      }

      id = R.id.tv_return_time;
      TextView tvReturnTime = rootView.findViewById(id);
      if (tvReturnTime == null) {
        break missingId;
      }

      id = R.id.v_amount_separator;
      View vAmountSeparator = rootView.findViewById(id);
      if (vAmountSeparator == null) {
        break missingId;
      }

      id = R.id.v_negative_separator;
      View vNegativeSeparator = rootView.findViewById(id);
      if (vNegativeSeparator == null) {
        break missingId;
      }

      id = R.id.v_positive_separator;
      View vPositiveSeparator = rootView.findViewById(id);
      if (vPositiveSeparator == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // This is the last of the 33 lookups; reaching the return below means every child view was
      // found.
      id = R.id.v_separator_2;
      View vSeparator2 = rootView.findViewById(id);
      if (vSeparator2 == null) {
        break missingId;
      }

      // The root is cast here rather than at the start, so a root of the wrong type is noticed
      // only after all child IDs are confirmed.
      return new LayoutCheckDetailBinding((ConstraintLayout) rootView, clNegativePoints, clPoints,
          clPositivePoints, gNegative, gOwe, gPositive, tvAccrualDate, tvAccrualDateTime,
          tvAccrualTime, tvAddress, tvAddressValue, tvAmount, tvAmountValue, tvNegativeTitle,
          tvNegativeValue, tvOwe, tvOwePayedDate, tvOwePayedDateValue, tvOweValue, tvPayedBonus,
          tvPayedBonusValue, tvPayedCash, tvPayedCashValue, tvPositiveTitle, tvPositiveValue,
          tvReturnDate, tvReturnDateTime, tvReturnTime, vAmountSeparator, vNegativeSeparator,
          vPositiveSeparator, vSeparator, vSeparator2);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for a readable
    // message; this call itself throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, so code that
    // catches NullPointerException also catches this missing-view case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

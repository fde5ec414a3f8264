/*
 * Binds calendar_day_item, a FrameLayout holding a day TextView and a plain View with ID
 * v_rounded_bg, to a small holder. The three-argument inflate lets a caller supply a parent for
 * layout parameters without attaching, and bind checks both IDs before it builds the holder.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renletro.truckparts.R;

public final class CalendarDayItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCalendarDay;

  /**
   * Typed only as View, so callers can set its visibility or background but get no subclass
   * methods without casting.
   */
  @NonNull
  public final View vRoundedBg;

  private CalendarDayItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCalendarDay,
      @NonNull View vRoundedBg) {
    this.rootView = rootView;
    this.tvCalendarDay = tvCalendarDay;
    this.vRoundedBg = vRoundedBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller stays responsible for adding the root; if it is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.calendar_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_calendar_day;
      TextView tvCalendarDay = rootView.findViewById(id);
      if (tvCalendarDay == null) {
        break missingId;
      }

      // Checked after tv_calendar_day, so when both are absent only tv_calendar_day is named in
      // the exception.
      id = R.id.v_rounded_bg;
      View vRoundedBg = rootView.findViewById(id);
      if (vRoundedBg == null) {
        break missingId;
      }

      return new CalendarDayItemBinding((FrameLayout) rootView, tvCalendarDay, vRoundedBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

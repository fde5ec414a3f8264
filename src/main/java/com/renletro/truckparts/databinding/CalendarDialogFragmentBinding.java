/*
 * Holds typed references to the views of the calendar_dialog_fragment layout, whose root is a
 * LinearLayout. Callers either inflate the layout resource, optionally attaching it to a parent,
 * or pass an already built tree to bind; both routes end in bind, which finds each required child
 * by ID and only then calls the private constructor. A missing child stops binding with a
 * NullPointerException naming that resource, so a binding that is returned has no null view
 * fields. The calendar day legend is an included layout, so it is exposed through its own
 * CalendarDayLegendBinding rather than as a plain view.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kizitonwose.calendarview.CalendarView;
import com.renletro.truckparts.R;

public final class CalendarDialogFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is reached through getRoot, not as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnSelect;

  /**
   * Binding for the included legend layout, built from the view found under calendar_day_legend;
   * its own fields reach the legend's children.
   */
  @NonNull
  public final CalendarDayLegendBinding calendarDayLegend;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout clDateTimeSelected;

  @NonNull
  public final TextView tvDateTimeEnd;

  @NonNull
  public final TextView tvDateTimeStart;

  @NonNull
  public final CalendarView vCalendar;

  private CalendarDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnClear, @NonNull TextView btnSelect,
      @NonNull CalendarDayLegendBinding calendarDayLegend, @NonNull ConstraintLayout clButtons,
      @NonNull ConstraintLayout clDateTimeSelected, @NonNull TextView tvDateTimeEnd,
      @NonNull TextView tvDateTimeStart, @NonNull CalendarView vCalendar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.btnSelect = btnSelect;
    this.calendarDayLegend = calendarDayLegend;
    this.clButtons = clButtons;
    this.clDateTimeSelected = clDateTimeSelected;
    this.tvDateTimeEnd = tvDateTimeEnd;
    this.tvDateTimeStart = tvDateTimeStart;
    this.vCalendar = vCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens separately below, so attachToParent true requires a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.calendar_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDialogFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      TextView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_select;
      TextView btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      // The legend is looked up as a plain View because its children are resolved by its own
      // binding class.
      id = R.id.calendar_day_legend;
      View calendarDayLegend = rootView.findViewById(id);
      if (calendarDayLegend == null) {
        break missingId;
      }
      // CalendarDayLegendBinding.bind checks the legend's own children and can throw for those as
      // well.
      CalendarDayLegendBinding binding_calendarDayLegend = CalendarDayLegendBinding.bind(calendarDayLegend);

      id = R.id.cl_buttons;
      ConstraintLayout clButtons = rootView.findViewById(id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.cl_date_time_selected;
      ConstraintLayout clDateTimeSelected = rootView.findViewById(id);
      if (clDateTimeSelected == null) {
        break missingId;
      }

      id = R.id.tv_date_time_end;
      TextView tvDateTimeEnd = rootView.findViewById(id);
      if (tvDateTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_time_start;
      TextView tvDateTimeStart = rootView.findViewById(id);
      if (tvDateTimeStart == null) {
        break missingId;
      }

      id = R.id.v_calendar;
      // findViewById's result is assigned to CalendarView, so a view of another class under
      // v_calendar throws ClassCastException instead of being reported as missing.
      CalendarView vCalendar = rootView.findViewById(id);
      if (vCalendar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another view type fails
      // with ClassCastException.
      return new CalendarDialogFragmentBinding((LinearLayout) rootView, btnCancel, btnClear,
          btnSelect, binding_calendarDayLegend, clButtons, clDateTimeSelected, tvDateTimeEnd,
          tvDateTimeStart, vCalendar);
    }
    // Reached only through a break, when id still holds the ID of the first view not found;
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

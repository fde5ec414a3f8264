/*
 * Wraps the calendar_header layout, whose root is itself the header TextView, so the root and
 * tvCalendarHeader are the same object and bind performs no child lookup.
 */
package com.renletro.truckparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renletro.truckparts.R;

public final class CalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCalendarHeader;

  private CalendarHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvCalendarHeader) {
    this.rootView = rootView;
    this.tvCalendarHeader = tvCalendarHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params without attaching; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarHeaderBinding bind(@NonNull View rootView) {
    // No findViewById call happens here to surface a null root, so it is rejected explicitly with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a TextView.
    TextView tvCalendarHeader = (TextView) rootView;

    return new CalendarHeaderBinding((TextView) rootView, tvCalendarHeader);
  }
}

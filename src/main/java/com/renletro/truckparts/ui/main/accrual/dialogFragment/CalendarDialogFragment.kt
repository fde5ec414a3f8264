/*
 * A dialog with a month calendar reaching ten years back, whose day cells are drawn from the
 * startDate and endDate fields. Day taps go through DayViewContainer to onDayClick. onDayClick
 * updates the two fields, asks the calendar to redraw every cell and refreshes the two header
 * labels through showSelection. Clear resets both fields the same way. The binding exists only
 * between onCreateView and onDestroyView, so nothing may read it outside that span.
 */
package com.renletro.truckparts.ui.main.accrual.dialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.renletro.truckparts.R
import com.renletro.truckparts.databinding.CalendarDayItemBinding
import com.renletro.truckparts.databinding.CalendarDialogFragmentBinding
import com.renletro.truckparts.databinding.CalendarHeaderBinding
import com.renletro.truckparts.utils.extensions.invisible
import com.renletro.truckparts.utils.extensions.setTextColorRes
import com.renletro.truckparts.utils.extensions.visible
import com.renletro.truckparts.utils.helpers.DateTimeHelper
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * Picks one day or a range: the first tap sets the start, a later day the end; a tap before the
 * start, or after a finished range, starts again. Select hands over the start and the end (null
 * for one day) and closes; it does nothing until a start is picked.
 */
class CalendarDialogFragment(
    private val onSelect: (LocalDate, LocalDate?) -> Unit
) : DialogFragment() {

    /**
     * Backing field, cleared in onDestroyView; binding throws if read while this is null.
     */
    private var _binding: CalendarDialogFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Selection state: a start alone means a single day, and end is set only when it is strictly
     * after start.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null

    /**
     * Formats both labels with the app's shared date pattern.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern(DateTimeHelper.DATE_PATTERN)
    /**
     * LLLL is the standalone full month name, so each header reads the month name followed by the
     * four-digit year.
     */
    private val monthFormatter = DateTimeFormatter.ofPattern("LLLL yyyy")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the dialog framework adds the returned root itself.
        _binding = CalendarDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The calendar and listeners are set up before showSelection, so the labels show the
        // current selection, or the start and end placeholders when nothing is picked.
        initCalendar()
        initListeners()
        showSelection()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views after they are destroyed.
        _binding = null
    }

    private fun initCalendar() {
        binding.vCalendar.apply {
            // Each day cell gets a DayViewContainer once and is rebound through bindDay whenever
            // the calendar redraws it.
            dayBinder = object : DayBinder<DayViewContainer> {
                override fun create(view: View) = DayViewContainer(view)
                override fun bind(container: DayViewContainer, day: CalendarDay) = bindDay(container, day)
            }
            monthHeaderBinder = object : MonthHeaderFooterBinder<ViewContainer> {
                override fun create(view: View) = ViewContainer(view)
                override fun bind(container: ViewContainer, month: CalendarMonth) {
                    // The header view is bound again on each call, so tvCalendarHeader is looked
                    // up anew for every month shown.
                    CalendarHeaderBinding.bind(container.view).tvCalendarHeader.text =
                        monthFormatter.format(month.yearMonth)
                }
            }
            val currentMonth = YearMonth.now()
            // Shows the months from ten years before the current month up to the current month,
            // with weeks starting on Monday; no later month appears.
            setup(currentMonth.minusYears(HISTORY_YEARS), currentMonth, DayOfWeek.MONDAY)
            // Opens on the current month, the last one in range.
            scrollToMonth(currentMonth)
        }
    }

    // Days of the neighbouring months stay blank; the start and end are marked, the days between
    // them shaded.
    private fun bindDay(container: DayViewContainer, day: CalendarDay) {
        // Stored because cells are reused, so the click listener must know which day the cell
        // shows now.
        container.day = day
        // Copied into locals so the null checks below smart-cast for the date comparisons.
        val start = startDate
        val end = endDate
        val inMonth = day.owner == DayOwner.THIS_MONTH
        val background = when {
            !inMonth -> null
            // The start and end match is checked first, so a single picked day gets the edge
            // shape; a null start or end never equals a date.
            day.date == start || day.date == end -> R.drawable.shape_calendar_edge
            // The strict comparisons keep the edges out; for example, a start on the 3rd and an
            // end on the 6th shade only the 4th and 5th.
            start != null && end != null && day.date > start && day.date < end -> R.drawable.shape_calendar_between
            else -> null
        }
        container.cell.apply {
            tvCalendarDay.text = if (inMonth) day.date.dayOfMonth.toString() else ""
            // White text appears only on the edge shape; shaded and plain days use the dark
            // colour.
            tvCalendarDay.setTextColorRes(
                if (background == R.drawable.shape_calendar_edge) R.color.white_ffffff else R.color.black_121213
            )
            if (background == null) {
                // Hidden on every cell without a shape, since a reused cell may still show an
                // earlier one.
                vRoundedBg.invisible()
            } else {
                vRoundedBg.setBackgroundResource(background)
                vRoundedBg.visible()
            }
        }
    }

    private fun onDayClick(date: LocalDate) {
        val start = startDate
        // Worked cases with a start on the 10th and no end: tapping the 12th sets the end, while
        // tapping the 8th or the 10th restarts at that day. Once an end exists, any tap starts a
        // new selection at the tapped day.
        if (start != null && endDate == null && date > start) {
            endDate = date
        } else {
            startDate = date
            endDate = null
        }
        // Redraws all cells, because a change of either edge can alter the shading of many days.
        binding.vCalendar.notifyCalendarChanged()
        showSelection()
    }

    private fun showSelection() {
        // Each side falls back to its placeholder string resource when it is empty.
        binding.tvDateTimeStart.text = startDate?.format(dateFormatter) ?: getString(R.string.calendar_start)
        binding.tvDateTimeEnd.text = endDate?.format(dateFormatter) ?: getString(R.string.calendar_end)
    }

    private fun initListeners() {
        binding.btnClear.setOnClickListener {
            startDate = null
            endDate = null
            binding.vCalendar.notifyCalendarChanged()
            showSelection()
        }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSelect.setOnClickListener {
            // The callback runs before dismiss, with the values as they are at the moment of the
            // tap.
            startDate?.let {
                onSelect(it, endDate)
                dismiss()
            }
        }
    }

    /**
     * inner, so its click listener can call this fragment's onDayClick.
     */
    private inner class DayViewContainer(view: View) : ViewContainer(view) {
        val cell = CalendarDayItemBinding.bind(view)
        /**
         * Set in bindDay before the cell can be tapped; the listener reads it at tap time.
         */
        lateinit var day: CalendarDay

        init {
            view.setOnClickListener {
                // Taps on days of neighbouring months are ignored, matching the blank cells
                // bindDay draws for them.
                if (day.owner == DayOwner.THIS_MONTH) onDayClick(day.date)
            }
        }
    }

    private companion object {
        // How far back the calendar goes from the current month.
        const val HISTORY_YEARS = 10L
    }
}

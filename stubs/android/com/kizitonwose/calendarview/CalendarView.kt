// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview), written for this app:
// a vertically scrolling list of months, each a header (cv_monthHeaderResource) over a grid of
// day cells (cv_dayViewResource), both bound through the app's binders; a cell's taps go to the
// listeners the app's containers set. Only the members the app calls.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.renletro.truckparts.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

@Suppress("UNCHECKED_CAST")
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            notifyCalendarChanged()
        }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            notifyCalendarChanged()
        }

    private val dayViewResource: Int
    private val monthHeaderResource: Int
    private var months: List<YearMonth> = emptyList()
    private var firstDayOfWeek = DayOfWeek.MONDAY

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView)
        dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
        monthHeaderResource = a.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0)
        a.recycle()
        // Only the day and header layout attributes are read, and the list always scrolls
        // vertically, one month per item; the library also reads cv_orientation, cv_scrollMode and
        // the in/out date styles, which this stub ignores.
        layoutManager = LinearLayoutManager(context)
        adapter = MonthAdapter()
    }

    /** Shows every month from startMonth to endMonth, weeks starting on firstDayOfWeek. */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek
        months = generateSequence(startMonth) { it.plusMonths(1) }.takeWhile { it <= endMonth }.toList()
        notifyCalendarChanged()
    }

    /** Puts the month at the top. */
    fun scrollToMonth(month: YearMonth) {
        val position = months.indexOf(month)
        if (position >= 0) (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }

    /** Binds every shown day and header again. */
    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    /** Whole weeks covering the month; days of the months around it fill the first and last. */
    private fun weeksOf(month: YearMonth): List<List<CalendarDay>> {
        val first = month.atDay(1)
        val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val cells = (lead + month.lengthOfMonth() + 6) / 7 * 7
        return (0 until cells).map { first.plusDays((it - lead).toLong()) }
            .map { CalendarDay(it, ownerOf(it, month)) }
            .chunked(7)
    }

    private fun ownerOf(date: LocalDate, month: YearMonth) = YearMonth.from(date).let {
        when {
            it < month -> DayOwner.PREVIOUS_MONTH
            it > month -> DayOwner.NEXT_MONTH
            else -> DayOwner.THIS_MONTH
        }
    }

    // The app's container for a view is made once and kept in the view's tag.
    private fun containerOf(view: View, create: (View) -> ViewContainer): ViewContainer =
        view.tag as? ViewContainer ?: create(view).also { view.tag = it }

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MonthHolder(parent.context)

        override fun onBindViewHolder(holder: MonthHolder, position: Int) = holder.bind(months[position])
    }

    private inner class MonthHolder(context: Context) : ViewHolder(LinearLayout(context)) {
        private val root = (itemView as LinearLayout).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        private val inflater = LayoutInflater.from(context)
        private val header = monthHeaderResource.takeIf { it != 0 }?.let {
            inflater.inflate(it, root, false).also(root::addView)
        }
        private val rows = List(MAX_WEEKS) {
            LinearLayout(context).also { row ->
                root.addView(row, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                repeat(7) {
                    val cell = inflater.inflate(dayViewResource, row, false)
                    row.addView(cell, LinearLayout.LayoutParams(0, cell.layoutParams.height, 1f))
                }
            }
        }

        fun bind(month: YearMonth) {
            val headerBinder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            if (header != null && headerBinder != null) {
                headerBinder.bind(containerOf(header, headerBinder::create), CalendarMonth(month))
            }
            val weeks = weeksOf(month)
            val binder = dayBinder as DayBinder<ViewContainer>?
            rows.forEachIndexed { index, row ->
                val week = weeks.getOrNull(index)
                row.visibility = if (week == null) View.GONE else View.VISIBLE
                if (week != null && binder != null) week.forEachIndexed { day, calendarDay ->
                    binder.bind(containerOf(row.getChildAt(day), binder::create), calendarDay)
                }
            }
        }
    }

    private companion object {
        const val MAX_WEEKS = 6
    }
}

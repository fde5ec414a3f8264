// Stand-in for spinnerdatepicker (com.tsongkha.spinnerdatepicker), written for this app: a date
// dialog with day, month and year spinners. Only the members the app calls.
package com.tsongkha.spinnerdatepicker

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.GregorianCalendar

/** Day, month (zero-based) and year spinners; a date after [max] is turned back to [max]. */
class DatePicker internal constructor(
    context: Context, date: Calendar, private val max: Calendar, showDay: Boolean
) : LinearLayout(context) {
    private val days = NumberPicker(context)
    private val months = NumberPicker(context)
    private val years = NumberPicker(context)
    internal var onChanged: (() -> Unit)? = null

    val year: Int get() = years.value
    val month: Int get() = months.value
    val dayOfMonth: Int get() = days.value
    internal val date get() = GregorianCalendar(year, month, dayOfMonth).time

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        days.minValue = 1
        days.visibility = if (showDay) VISIBLE else GONE
        months.minValue = 0
        months.maxValue = 11
        months.displayedValues = DateFormatSymbols().shortMonths.take(12).toTypedArray()
        years.minValue = 1900
        years.maxValue = max.get(Calendar.YEAR)
        // The spinners are always in day, month, year order, unlike the library, which orders them
        // by the locale's date format.
        for (picker in listOf(days, months, years)) {
            picker.setOnValueChangedListener { _, _, _ -> set(year, month, dayOfMonth) }
            addView(picker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
    }

    private fun set(y: Int, m: Int, d: Int) {
        val c = GregorianCalendar(y, m, 1)
        c.set(Calendar.DAY_OF_MONTH, minOf(d, c.getActualMaximum(Calendar.DAY_OF_MONTH)))
        if (c.after(max)) c.timeInMillis = max.timeInMillis
        years.value = c.get(Calendar.YEAR)
        months.value = c.get(Calendar.MONTH)
        days.maxValue = c.getActualMaximum(Calendar.DAY_OF_MONTH)
        days.value = c.get(Calendar.DAY_OF_MONTH)
        onChanged?.invoke()
    }
}

class DatePickerDialog internal constructor(
    context: Context, spinnerTheme: Int, callback: OnDateSetListener?,
    date: Calendar, max: Calendar, showTitle: Boolean, showDay: Boolean
) : AlertDialog(context) {

    interface OnDateSetListener {
        fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int)
    }

    private val picker = DatePicker(
        if (spinnerTheme != 0) ContextThemeWrapper(context, spinnerTheme) else context, date, max, showDay
    )

    init {
        setView(picker)
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ ->
            callback?.onDateSet(picker, picker.year, picker.month, picker.dayOfMonth)
        }
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> }
        if (showTitle) {
            picker.onChanged = { setTitle(DateFormat.getDateInstance(DateFormat.LONG).format(picker.date)) }
            picker.onChanged?.invoke()
        }
    }
}

class SpinnerDatePickerDialogBuilder {
    private lateinit var ctx: Context
    private var callback: DatePickerDialog.OnDateSetListener? = null
    private var theme = 0
    private var showTitle = true
    private var showDay = true
    private var date: Calendar = Calendar.getInstance()
    private var max: Calendar = GregorianCalendar(2100, 11, 31)

    fun context(context: Context) = apply { ctx = context }
    fun callback(callback: DatePickerDialog.OnDateSetListener) = apply { this.callback = callback }
    fun spinnerTheme(spinnerTheme: Int) = apply { theme = spinnerTheme }
    fun showTitle(showTitle: Boolean) = apply { this.showTitle = showTitle }
    fun showDaySpinner(showDaySpinner: Boolean) = apply { showDay = showDaySpinner }
    fun defaultDate(year: Int, monthOfYear: Int, dayOfMonth: Int) =
        apply { date = GregorianCalendar(year, monthOfYear, dayOfMonth) }
    fun maxDate(year: Int, monthOfYear: Int, dayOfMonth: Int) =
        apply { max = GregorianCalendar(year, monthOfYear, dayOfMonth) }

    fun build() = DatePickerDialog(ctx, theme, callback, date, max, showTitle, showDay)
}

// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview.model), written for
// this app: what a bound day or month header is told. Only the members the app calls.
package com.kizitonwose.calendarview.model

import java.time.LocalDate
import java.time.YearMonth

/** Whether a cell's date belongs to the month it is shown in or fills a week around it. */
enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

data class CalendarDay(val date: LocalDate, val owner: DayOwner)

data class CalendarMonth(val yearMonth: YearMonth)

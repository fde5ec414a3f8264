/*
 * Checks the accrual history screen for a logged-in customer: the paged check list, the date-range
 * filter set from the calendar dialog, and the check detail. pick opens the dialog from the
 * screen, scrolls its calendar to a month, clicks day cells and confirms. checkDetail waits until
 * the detail shows the wanted branch. The test runs as one sequence, because later steps rely on
 * the range picked before them.
 */
package com.renletro.truckparts.ui.main.accrual

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.descendants
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.CalendarView
import com.renletro.truckparts.BrandsDetailFragment
import com.renletro.truckparts.R
import com.renletro.truckparts.TestServer
import com.renletro.truckparts.ui.main.MainActivity
import com.renletro.truckparts.ui.main.accrual.adapter.AccrualPagingAdapter
import com.renletro.truckparts.ui.main.accrual.dialogFragment.CalendarDialogFragment
import com.renletro.truckparts.logIn
import com.renletro.truckparts.row
import com.renletro.truckparts.waitUntil
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccrualHistoryTest {
    private val server = TestServer.start()

    @After
    fun tearDown() = stopKoin()

    /**
     * Must run before MainActivity is built, so the screen starts with the token already stored.
     */
    private fun logIn() = server.logIn("+999 555 40-13-13")

    /**
     * The current destination fragment inside the nav host.
     */
    private fun MainActivity.screen() =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The check detail, once it shows the check's branch. */
    private fun MainActivity.checkDetail(branch: String): View {
        // The check detail is shown by a BrandsDetailFragment, and its title turns to the branch
        // once the check has loaded.
        waitUntil { (screen() as? BrandsDetailFragment)?.view?.findViewById<TextView>(R.id.tv_title)?.text == branch }
        return screen().requireView().findViewById(R.id.layout_check)
    }

    /** Picks the days of the month in the calendar dialog and presses Select. */
    private fun MainActivity.pick(month: YearMonth, vararg days: Int) {
        findViewById<View>(R.id.btn_pick_date).performClick()
        // A lambda, so each call looks the dialog fragment up again while it attaches.
        val dialog = { screen().childFragmentManager.fragments.filterIsInstance<CalendarDialogFragment>().singleOrNull() }
        waitUntil { dialog()?.view != null }
        val view = dialog()!!.requireView()
        val calendar = view.findViewById<CalendarView>(R.id.v_calendar)
        calendar.scrollToMonth(month)
        val header = DateTimeFormatter.ofPattern("LLLL yyyy").format(month)
        // Waits until the calendar's first child shows the month's header text, so its day cells
        // are laid out.
        waitUntil { (calendar.getChildAt(0) as? ViewGroup)?.descendants?.any { (it as? TextView)?.text == header } == true }
        days.forEach { day ->
            val cell = (calendar.getChildAt(0) as ViewGroup).descendants
                .first { it.id == R.id.tv_calendar_day && (it as TextView).text == "$day" }
            (cell.parent as View).performClick()
        }
        view.findViewById<View>(R.id.btn_select).performClick()
    }

    @Test
    fun historyPagesFiltersByPickedRangeAndOpensTheCheck() {
        logIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_bonus_history).performClick()
        waitUntil { activity.screen() is AccrualHistoryFragment }
        val list = activity.findViewById<RecyclerView>(R.id.rv_checks)
        val checks = (list.adapter as ConcatAdapter).adapters[0] as AccrualPagingAdapter
        // Before any range is picked, the list holds 12 checks.
        waitUntil { checks.itemCount == 12 }

        activity.pick(YearMonth.of(2025, 2), 10, 20)
        // No check falls between 10 and 20 February, so the empty state shows.
        waitUntil { activity.findViewById<View>(R.id.cl_no_content).visibility == View.VISIBLE }

        activity.pick(YearMonth.of(2025, 2), 21)
        waitUntil { checks.itemCount == 1 }
        // A single picked day leaves the end date blank and keeps one check, id 4.
        assertEquals("" to 4, activity.findViewById<TextView>(R.id.tv_end_date).text to checks.snapshot().items[0].id)

        activity.pick(YearMonth.of(2025, 2), 1, 28)
        waitUntil { checks.itemCount == 2 }
        // The whole of February holds checks 4 and 3, in that order.
        assertEquals(listOf(4, 3), checks.snapshot().items.map { it.id })
        // Dates are shown with Russian month abbreviations, whatever the test locale is.
        val shown = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale("RU"))
        assertEquals(shown.format(LocalDate.of(2025, 2, 1)), activity.findViewById<TextView>(R.id.tv_start_date).text)
        assertEquals(shown.format(LocalDate.of(2025, 2, 28)), activity.findViewById<TextView>(R.id.tv_end_date).text)
        val row = list.row(0)
        assertEquals("+1920.0", row.text(R.id.tv_points))

        row.performClick()
        val check = activity.checkDetail("Southport branch")
        // Cash 64000.00 plus bonus 1000.00 make the 65000.00 total; the check accrued 1920.0
        // points and spent 1000.0.
        assertEquals(listOf("65000.00", "64000.00", "1000.00", "+1920.0", "-1000.0"),
            listOf(R.id.tv_amount_value, R.id.tv_payed_cash_value, R.id.tv_payed_bonus_value,
                R.id.tv_positive_value, R.id.tv_negative_value).map { check.text(it) })

        // Back keeps the picked range; the newest check of May was bought on credit.
        activity.onBackPressed()
        waitUntil { activity.findViewById<TextView>(R.id.tv_start_date)?.text == shown.format(LocalDate.of(2025, 2, 1)) }
        assertEquals(shown.format(LocalDate.of(2025, 2, 28)), activity.findViewById<TextView>(R.id.tv_end_date).text)
        activity.pick(YearMonth.of(2025, 5), 1, 31)
        // May holds checks 10 and 9, with 10 first.
        waitUntil { checks.snapshot().items.map { it.id } == listOf(10, 9) }
        activity.findViewById<RecyclerView>(R.id.rv_checks).row(0).performClick()
        val credit = activity.checkDetail("Westhaven branch")
        // The credit check shows the owed block, with the amount and its payment date.
        assertEquals(View.VISIBLE to listOf("21000.0", "23.07.2025"), credit.findViewById<View>(R.id.tv_owe).visibility to
            listOf(R.id.tv_owe_value, R.id.tv_owe_payed_date_value).map { credit.text(it) })
    }
}

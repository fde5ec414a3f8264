/*
 * A Robolectric test takes a logged-in user from Home's bell to the notification list, then
 * through paging and through rows that navigate elsewhere. The local helpers assign the shared rv
 * again on every poll, so the assertions read whichever RecyclerView is attached after each return
 * from navigation. Row counts include the month separators: 20 notices spread over five months,
 * June to February, give 25 rows.
 */
package com.renletro.truckparts.ui.main.notification

import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renletro.truckparts.R
import com.renletro.truckparts.TestServer
import com.renletro.truckparts.ui.main.MainActivity
import com.renletro.truckparts.logIn
import com.renletro.truckparts.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The bell on Home opens the notifications, listed by month from the stub server's data.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    /**
     * Each test instance gets its own stub server.
     */
    private val server = TestServer.start()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun monthsThenNextPageOnScrollAndRowsOpenTheirTarget() {
        server.logIn("+999 555 14-14-14")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Destination and argument checks below go through this controller.
        val nav = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
        // isShown needs the icon and all its ancestors visible, so the click waits until Home is
        // laid out.
        waitUntil { activity.findViewById<View>(R.id.iv_notification)?.isShown == true }
        activity.findViewById<View>(R.id.iv_notification).performClick()

        // lateinit so that listed can assign it inside the wait and title reads the latest
        // instance.
        lateinit var rv: RecyclerView
        // The !! fails if the row has no bound holder, so callers run listed before reading
        // titles.
        fun title(row: Int) = rv.findViewHolderForAdapterPosition(row)!!.itemView
            .findViewById<TextView>(R.id.tv_title).text.toString()
        // Done once the adapter holds exactly that many rows and the last one is bound;
        // return@waitUntil false keeps polling while the list view is absent.
        fun listed(rows: Int) = waitUntil {
            rv = activity.findViewById(R.id.rv_notifications) ?: return@waitUntil false
            rv.adapter?.itemCount == rows && rv.findViewHolderForAdapterPosition(rows - 1) != null
        }
        // 20 notices from June to February 2025, each month under its separator (not this year)
        listed(25)
        // Row 0 is June's separator, rows 1 and 3 are notices, and row 22 is February's separator.
        assertEquals(
            listOf("June, 2025", "Brake pads -15%", "Points withdrawn", "February, 2025"),
            listOf(0, 1, 3, 22).map(::title)
        )

        // Row 1 is a promotion notice, and its click carries promotionId 1.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { nav.currentDestination?.id == R.id.promotionDetailFragment }
        assertEquals(1, nav.currentBackStackEntry!!.arguments!!.getInt("promotionId"))
        activity.onBackPressed()
        // After back, listed waits again and assigns rv afresh before any row is read.
        listed(25)

        // the end of the list asks for page 2, the last: January 2025 and December 2024
        val nsv = activity.findViewById<NestedScrollView>(R.id.nsv_main)
        // Scrolling the NestedScrollView to its content's height reaches the bottom; the 25 rows,
        // plus three notices and two separators for January and December, make 30.
        nsv.scrollTo(0, nsv.getChildAt(0).height)
        listed(30)
        assertEquals(listOf("January, 2025", "December, 2024", "Happy New Year!"), listOf(25, 28, 29).map(::title))

        // a withdrawn notice opens its check (contentType 2)
        rv.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        waitUntil { nav.currentDestination?.id == R.id.brandsDetailFragment }
        val args = nav.currentBackStackEntry!!.arguments!!
        // The two arguments are compared as one list, so a failure shows both.
        assertEquals(listOf(12, 2), listOf(args.getInt("itemId"), args.getInt("contentType")))
        activity.onBackPressed() // the list is whole again, from the first month
        // Only the first page's 25 rows are back after the return.
        listed(25)
        assertEquals("June, 2025", title(0))
    }
}

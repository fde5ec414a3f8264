/*
 * A Robolectric test takes a guest through the promotion tab: both paged lists, a promotion's
 * detail with its image pager, the gallery opened from an image, and the way back. The helpers
 * find the current screen as the primary navigation child that has a view, and a tab's list
 * through the child fragment tagged "f" plus the tab index. Each lookup returns null instead of
 * throwing while a view is missing, so until can poll it across navigation and reloads.
 */
package com.renletro.truckparts.ui.main.promotion

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.rd.PageIndicatorView
import com.renletro.truckparts.R
import com.renletro.truckparts.TestServer
import com.renletro.truckparts.ui.main.MainActivity
import com.renletro.truckparts.ui.main.gallery.GalleryFragment
import com.renletro.truckparts.ui.main.promotion.detail.PromotionDetailFragment
import com.renletro.truckparts.ui.main.shared.SharedImagesAdapter
import com.renletro.truckparts.utils.preference.deleteToken
import com.renletro.truckparts.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The promotion tab's two paged lists, a promotion's detail and its gallery. */
@RunWith(RobolectricTestRunner::class)
class PromotionTest {
    /**
     * Each test instance gets its own stub server.
     */
    private val server = TestServer.start()

    @After
    fun tearDown() = stopKoin()

    /**
     * takeIf drops a fragment that has no view yet or none any longer, so callers only get a
     * screen they can read.
     */
    private fun FragmentActivity.screen(): Fragment? = supportFragmentManager.primaryNavigationFragment
        ?.childFragmentManager?.primaryNavigationFragment?.takeIf { it.view != null }

    /**
     * Returns null until the tab's fragment exists and has inflated its list.
     */
    private fun Fragment.list(tab: Int): RecyclerView? = childFragmentManager.findFragmentByTag("f$tab")
        ?.view?.findViewById(R.id.rv_promotion_new)

    /** The row the user sees at that position, once the list is scrolled to it. */
    private fun RecyclerView.row(position: Int): View? {
        // Scrolling first brings the position into the layout; the holder can still be null until
        // the layout pass runs, which the polling callers wait for.
        scrollToPosition(position)
        return findViewHolderForAdapterPosition(position)?.itemView
    }

    /**
     * Null-tolerant text lookup on a row that may not exist yet, so it fits inside until
     * conditions.
     */
    private fun View?.text(id: Int) = this?.findViewById<TextView>(id)?.text?.toString()

    /** The machine is shared: first inflations and requests can take longer than the default wait. */
    private fun until(condition: () -> Boolean) = waitUntil(30_000, condition)

    @Test
    fun tabsPageTheServersItemsAndADetailsImageOpensTheGalleryThere() {
        deleteToken(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId switches the bottom bar's tab the way a tap would.
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.promotion_nav_graph
        until { activity.screen() is PromotionFragment }
        val promotions = activity.screen()!!
        val tabs = promotions.requireView().findViewById<TabLayout>(R.id.l_tab)
        assertEquals(listOf("Promotions", "News"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })

        // 11 of each on the server, 10 a page: the oldest comes with the second page.
        until { promotions.list(1)?.row(10).text(R.id.tv_description) == "Meet us at the truck fair" }
        // Tab 0, Promotions, is checked the same way at row 10.
        until { promotions.list(0)?.row(10).text(R.id.tv_description) == "Spring discount" }
        val promotionList = promotions.list(0)!!
        // After the scroll to row 10, the list has to bring row 0 back before it can be read.
        until { promotionList.row(0) != null }
        val first = promotionList.row(0)!!
        // The date is shown as day.month.year.
        assertEquals(listOf("Brake pads -15%", "25.06.2025"), listOf(first.text(R.id.tv_description), first.text(R.id.tv_date)))

        first.performClick()
        until { (activity.screen() as? PromotionDetailFragment)?.view?.findViewById<TextView>(R.id.tv_toolbar_large_title)?.text == "Brake pads -15%" }
        val detail = activity.screen()!!.requireView()
        assertEquals("25.06.2025", detail.findViewById<TextView>(R.id.tv_date).text.toString())
        val images = detail.findViewById<ViewPager2>(R.id.vp_promotion)
        // The detail's pager and its page indicator both count the promotion's two images.
        assertEquals(2, images.adapter!!.itemCount)
        assertEquals(2, detail.findViewById<PageIndicatorView>(R.id.vp_indicator).count)

        // false jumps to the page without a smooth scroll.
        images.setCurrentItem(1, false)
        // ViewPager2's first child is its inner RecyclerView, whose holder for page 1 takes the
        // click.
        until { (images.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1) != null }
        (images.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        until { activity.screen() is GalleryFragment }
        val gallery = activity.screen()!!.requireView().findViewById<ViewPager2>(R.id.vp_images)
        // The gallery opens on the image that was tapped, index 1.
        until { gallery.currentItem == 1 }
        // Only the end of the URL is checked, so the stub server's host does not matter.
        assertTrue((gallery.adapter as SharedImagesAdapter).getImages()[1].endsWith("/promo-1b.png"))

        // Back through the detail to the lists, which still show their rows.
        activity.screen()!!.requireView().findViewById<View>(R.id.iv_back).performClick()
        // The gallery's back leads to the detail, and the detail's back leads to the lists.
        until { activity.screen() is PromotionDetailFragment }
        activity.screen()!!.requireView().findViewById<View>(R.id.iv_back).performClick()
        // as? gives null while back navigation still shows the detail.
        until { (activity.screen() as? PromotionFragment)?.list(0)?.row(0).text(R.id.tv_description) == "Brake pads -15%" }
        // By now the screen is PromotionFragment, so a plain cast is used; the News tab must still
        // reach its second-page row.
        until { (activity.screen() as PromotionFragment).list(1)?.row(10).text(R.id.tv_description) == "Meet us at the truck fair" }
    }
}

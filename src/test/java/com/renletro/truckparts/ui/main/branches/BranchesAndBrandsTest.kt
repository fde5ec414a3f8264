/*
 * Checks the branches and brands tabs of MainActivity against the shared test server. It covers
 * branch order by distance from a simulated location, the branch detail with its schedule and
 * dialable phones, and the brand grid with its detail and site link. openTab builds a fresh
 * MainActivity and selects a tab. locatedAt must run before openTab so the tab sees the permission
 * and the fix. detailView waits until the detail has loaded before it finds a view.
 */
package com.renletro.truckparts.ui.main.branches

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renletro.truckparts.BrandsDetailFragment
import com.renletro.truckparts.R
import com.renletro.truckparts.TestServer
import com.renletro.truckparts.ui.main.MainActivity
import com.renletro.truckparts.ui.main.branches.adapter.BranchPagingAdapter
import com.renletro.truckparts.ui.main.brands.BrandsFragment
import com.renletro.truckparts.ui.main.brands.adapter.BrandPagingAdapter
import com.renletro.truckparts.row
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BranchesAndBrandsTest {
    private val server = TestServer.start()

    @After
    fun tearDown() = stopKoin()

    private fun openTab(graph: Int) = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        it.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = graph
    }

    /** Location permission granted; the fix, if any, is this App's last known location. */
    private fun locatedAt(latitude: Double?, longitude: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(GPS_PROVIDER, true)
        // simulateLocation sets the provider's last known location; with a null latitude none is
        // set, so there is no fix.
        if (latitude != null) locations.simulateLocation(Location(GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude })
    }

    /**
     * The current destination fragment inside the nav host.
     */
    private fun MainActivity.screen() =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    private fun <T : View> MainActivity.detailView(id: Int): T {
        // Brand and branch details both use BrandsDetailFragment, and a non-empty title means its
        // data has arrived.
        waitUntil { screen() is BrandsDetailFragment && screen().view?.findViewById<TextView>(R.id.tv_title)?.text?.isNotEmpty() == true }
        return screen().requireView().findViewById(id)
    }

    @Test
    fun branchesComeNearestFirstAndTheDetailDials() {
        locatedAt(51.3, 0.2)
        val activity = openTab(R.id.branches_nav_graph)

        val list = activity.findViewById<RecyclerView>(R.id.rv_branches)
        val branches = (list.adapter as ConcatAdapter).adapters[0] as BranchPagingAdapter
        // All 12 branches are loaded before their order is checked.
        waitUntil { branches.itemCount == 12 }
        val distances = branches.snapshot().items.map { it.distance!! }
        // Distances must already be in ascending order, nearest first.
        assertEquals(distances.sorted(), distances)
        val nearest = list.row(0)
        assertEquals("13 Depot Street, Southport", nearest.findViewById<TextView>(R.id.tv_address).text)
        // For this fix, the nearest branch shows a word rather than a number as its distance.
        assertEquals("Here", nearest.findViewById<TextView>(R.id.tv_distance).text)

        nearest.performClick()
        val phones = activity.detailView<RecyclerView>(R.id.rv_phoneNumbers)
        val schedule = activity.detailView<RecyclerView>(R.id.rv_work_schedule)
        assertEquals("Southport branch", activity.detailView<TextView>(R.id.tv_title).text)
        val sunday = schedule.row(2).findViewById<TextView>(R.id.tv_work_day)
        // Sunday is the third schedule row and is drawn in the red colour.
        assertEquals("Sun" to activity.getColor(R.color.red_d61414), sunday.text to sunday.currentTextColor)
        val phone = phones.row(0)
        assertEquals("+999 (555) 02 00 10", phone.findViewById<TextView>(R.id.tv_phone_number).text)
        phone.findViewById<View>(R.id.ic_phone).performClick()
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The dial intent carries only the plus and the digits of the shown number.
        assertEquals(Intent.ACTION_DIAL to Uri.parse("tel:+999555020010"), dial.action to dial.data)
    }

    @Test
    fun withoutAFixBranchesComeInCatalogueOrder() {
        locatedAt(null, 0.0)
        val list = openTab(R.id.branches_nav_graph).findViewById<RecyclerView>(R.id.rv_branches)
        // With no fix, the first row is the first branch of the catalogue, and its distance is
        // blank.
        assertEquals("3 Depot Street, Northbridge", list.row(0).findViewById<TextView>(R.id.tv_address).text)
        assertEquals("", list.row(0).findViewById<TextView>(R.id.tv_distance).text)
    }

    @Test
    fun brandsGridPagesAndTheDetailLinksToTheSite() {
        val activity = openTab(R.id.brands_nav_graph)
        val grid = activity.findViewById<RecyclerView>(R.id.rv_brands)
        val brands = (grid.adapter as ConcatAdapter).adapters[0] as BrandPagingAdapter
        // 21 brands are loaded before the first one is opened.
        waitUntil { brands.itemCount == 21 }

        grid.row(0).performClick()
        assertEquals("Axlemark", activity.detailView<TextView>(R.id.tv_title).text)
        val address = activity.detailView<TextView>(R.id.tv_address_value)
        assertEquals("10 Industrial Road, Northbridge" to View.VISIBLE, address.text to address.visibility)
        assertEquals("Axlemark parts for trucks and trailers.", activity.detailView<TextView>(R.id.tv_brand_value).text.toString())
        val button = activity.detailView<View>(R.id.btn_go_to_site)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        val site = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The site button opens the brand's site with a view intent.
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://axlemark.example/"), site.action to site.data)

        // A brand without a site shows no button.
        activity.onBackPressed()
        waitUntil { activity.screen() !is BrandsDetailFragment }
        // The back press rebuilt the grid's view, so the fragment's progress bar is attached
        // again.
        assertTrue((activity.screen() as BrandsFragment).progressBar.isAttachedToWindow) // the rebuilt grid's
        // The fifth brand has no site.
        activity.findViewById<RecyclerView>(R.id.rv_brands).row(4).performClick()
        waitUntil { activity.detailView<TextView>(R.id.tv_title).text == "Everhaul" }
        assertEquals(View.GONE, activity.detailView<View>(R.id.btn_go_to_site).visibility)
    }
}

/*
 * Checks MainActivity's bottom-navigation shell and its location handling; each test builds a
 * fresh MainActivity with nobody logged in. The first test walks one tab's stack across tab
 * switches and back presses. The second grants, then denies, fine location, and checks that
 * updates are requested when it is granted and that a toast explains the denial.
 */
package com.renletro.truckparts.ui.main

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renletro.truckparts.R
import com.renletro.truckparts.TestServer
import com.renletro.truckparts.ui.auth.AuthActivity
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private val server = TestServer.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    /**
     * The activity's primary navigation fragment is the NavHostFragment whose controller the tabs
     * drive.
     */
    private fun MainActivity.navController() =
        (supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    @Test
    fun eachTabKeepsItsBackStackAndGuestsLogInForTheQrTab() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)
        assertEquals(5, bar.menu.size())
        assertEquals(R.id.homeFragment, activity.navController().currentDestination!!.id)

        activity.navController().navigate(R.id.action_homeFragment_to_bannerFragment)
        // The bar is hidden while a tab's inner screen is shown.
        waitUntil { bar.visibility == View.GONE }
        bar.selectedItemId = R.id.brands_nav_graph
        waitUntil { activity.navController().currentDestination!!.id == R.id.brandsFragment && bar.isShown }
        bar.selectedItemId = R.id.home_nav_graph
        // Returning to the home tab restores its own back stack, so the banner screen shows again
        // rather than the home start screen.
        waitUntil { activity.navController().currentDestination!!.id == R.id.bannerFragment }

        bar.selectedItemId = R.id.qrcode_nav_graph
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A guest who picks the QR tab is sent to AuthActivity, and the selection stays on the
        // home tab.
        assertEquals(R.id.home_nav_graph, bar.selectedItemId)

        activity.onBackPressed()
        // Back first pops the banner off the home stack.
        waitUntil { activity.navController().currentDestination!!.id == R.id.homeFragment }
        activity.onBackPressed()
        // At the home start screen, back finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun grantedLocationStartsUpdatesAndDenialExplains() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // With fine location granted, the activity asks for GPS updates as soon as it is set up.
        assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty())

        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val denied = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The permission request the denied activity made; its code and permissions are passed
        // back with both results denied.
        val request = shadowOf(denied).lastRequestedPermission
        denied.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertEquals(app.getString(R.string.Location_permission_text), ShadowToast.getTextOfLatestToast())
    }
}

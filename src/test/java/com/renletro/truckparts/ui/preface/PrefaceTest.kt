/*
 * Robolectric tests start PrefaceActivity and check where it leads: the slider on a first run,
 * MainActivity on later runs, an update dialog when the stub server reports a newer version, and
 * an unavailable panel while the server is down. Each test sets preferences or server.data.version
 * before it launches. tearDown restores "1.0.9" with no forced update, so one test's version
 * change does not reach the next test.
 */
package com.renletro.truckparts.ui.preface

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.renletro.truckparts.R
import com.renletro.truckparts.TestServer
import com.renletro.truckparts.ui.main.MainActivity
import com.renletro.truckparts.utils.preference.isUserFirstTimeComing
import com.renletro.truckparts.utils.preference.userComing
import com.renletro.truckparts.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrefaceTest {
    private val server = TestServer.start()
    /**
     * Read when the test instance is built, inside the Robolectric environment.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        server.data.version.android_version = "1.0.9"
        server.data.version.android_force_update = false
        stopKoin()
    }

    private fun launch() = Robolectric.buildActivity(PrefaceActivity::class.java).setup().get()

    /**
     * The current destination id, or null before the graph sets one; the cast fails if the
     * container fragment is not a NavHostFragment.
     */
    private fun PrefaceActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController.currentDestination?.id

    @Test
    fun firstRunGoesThroughTheSliderToMain() {
        val activity = launch()
        waitUntil { activity.destination() == R.id.sliderFragment }
        val next = activity.findViewById<TextView>(R.id.btn_next)
        val title = activity.findViewById<TextView>(R.id.tv_title)
        assertEquals(app.getString(R.string.slider_text1), title.text)
        next.performClick()
        waitUntil { title.text == app.getString(R.string.slider_text2) }
        next.performClick()
        waitUntil { title.text == app.getString(R.string.slider_text3) }
        // On the third slide the next button reads Lets_start and skip is hidden.
        assertEquals(app.getString(R.string.Lets_start), next.text)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_skip).visibility)
        next.performClick()
        // The last click starts MainActivity and clears the first-time flag.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(isUserFirstTimeComing(app))
    }

    @Test
    fun laterRunOpensMain() {
        // Marks the first visit as done, so the launch skips the slider.
        userComing(app)
        val activity = launch()
        // peekNextStartedActivity looks without removing the intent, so the next line can still
        // take it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun newerVersionAsksToUpdateAndForcedUpdateHidesSkip() {
        // The stub reports 1.1.0 without a forced update, so the dialog offers skip and names the
        // version.
        server.data.version.android_version = "1.1.0"
        launch()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_skip).visibility)
        assertTrue(dialog.findViewById<TextView>(R.id.tv_description).text.contains("1.1.0"))

        server.data.version.android_version = "1.0.10" // newer than 1.0.9, though it sorts before it as text
        server.data.version.android_force_update = true
        launch()
        // !== makes the wait ignore the first launch's dialog and wait for a new one.
        waitUntil { ShadowDialog.getLatestDialog() !== dialog && ShadowDialog.getLatestDialog()?.isShowing == true }
        // A forced update hides skip as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_skip).visibility)
    }

    @Test
    fun unavailableServiceShowsPanelUntilRefreshReachesTheSlider() {
        // With the server stopped, the launch cannot reach it and shows the unavailable panel.
        server.stop()
        val activity = launch()
        val panel = activity.findViewById<View>(R.id.cl_unavailable)
        // finally restarts the server even when the wait fails, so it is running again before the
        // refresh.
        try {
            waitUntil { panel.isShown }
        } finally {
            server.start()
        }
        activity.findViewById<View>(R.id.btn_refresh_content).performClick()
        waitUntil { activity.destination() == R.id.sliderFragment }
        assertFalse(panel.isShown)
    }
}

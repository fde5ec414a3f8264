/*
 * Robolectric tests drive MainActivity's home screen against a stub server, once as a guest and
 * once logged in. Each test first sets the login state, by deleting the token or logging in
 * through the server, then launches the activity. It waits for the promotions carousel before
 * reading any view, because the screen fills in after its requests return. Expected values come
 * from server.data or ProfileRepo, so the assertions follow the stub's data rather than fixed
 * strings.
 */
package com.renletro.truckparts.ui.main.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renletro.truckparts.R
import com.renletro.truckparts.TestServer
import com.renletro.truckparts.data.model.response.UserResponse
import com.renletro.truckparts.data.repository.ProfileRepo
import com.renletro.truckparts.ui.auth.AuthActivity
import com.renletro.truckparts.ui.main.MainActivity
import com.renletro.truckparts.utils.custom.CustomDialogFragment
import com.renletro.truckparts.utils.preference.deleteToken
import com.renletro.truckparts.logIn
import com.renletro.truckparts.waitUntil
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own stub server;
     * tests read its data to build expected values.
     */
    private val server = TestServer.start()
    /**
     * A getter, so the application is looked up on each use, inside the current test's Robolectric
     * environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Stopping Koin after each test keeps one test's global context from carrying over into the
     * next.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * setup() drives the activity through create, start, resume and visible before returning it.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Returns the text as a String so it compares with plain string expectations; it throws if the
     * id is not in the activity's hierarchy.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Waits for the carousel, which the home screen fills from GET info/banner-promotions. */
    private fun Activity.promotions() = findViewById<RecyclerView>(R.id.rv_promotions).also { rv ->
        waitUntil { rv.adapter!!.itemCount > 0 && rv.childCount > 0 }
    }

    /**
     * Guest path: the authorized card stays GONE, the carousel opens on the newest promotion, the
     * counter tracks scrolling, and the enter button starts AuthActivity.
     */
    @Test
    fun guestSeesBannerPromotionsAndEnter() {
        deleteToken(app)
        val activity = launch()
        val rv = activity.promotions()
        // The expected first card is the server item of type "promotion" with the greatest
        // created_at; the !! fails the test if there is none.
        val newest = server.data.promotions.filter { it.information_type == "promotion" }.maxByOrNull { it.created_at }!!
        assertEquals(newest.title, rv.getChildAt(0).findViewById<TextView>(R.id.tv_description).text)
        // The counter is the 1-based position over the item count, for example "1 / 5" for five
        // cards.
        assertEquals("1 / ${rv.adapter!!.itemCount}", activity.text(R.id.tv_promotion_count))
        // Scrolled to the last card, the counter follows it.
        rv.smoothScrollToPosition(rv.adapter!!.itemCount - 1)
        // Idling the main looper for five simulated seconds lets the smooth scroll and the counter
        // update run to the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // At the last card the position equals the count, for example "5 / 5".
        assertEquals("${rv.adapter!!.itemCount} / ${rv.adapter!!.itemCount}", activity.text(R.id.tv_promotion_count))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_authorized).visibility)

        activity.findViewById<View>(R.id.btn_enter).performClick()
        // nextStartedActivity removes and returns the intent the click started, and its component
        // names the target class.
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * Logged-in path: the card shows the server user's name and wallet, and a tap on inactive
     * points opens a help dialog that keeps its texts after recreation.
     */
    @Test
    fun loggedInCardShowsServerUserAndPointsHelp() {
        logIn("+999 555 20-00-01", "Ann")
        // Expected values come from ProfileRepo.getUserData, run blocking on the test thread; the
        // two !! fail the test on a null response or body.
        val user = runBlocking { GlobalContext.get().get<ProfileRepo>().getUserData()!!.body()!! }
        // The controller is kept so the same activity can be recreated later.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.promotions()
        // The name appears only once the profile has loaded, so the test waits for it instead of
        // asserting at once.
        waitUntil { activity.text(R.id.tv_user_name) == "Ann" }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cl_unauthorized).visibility)
        assertEquals(user.wallet.discount, activity.text(R.id.tv_discount_value))
        assertEquals(user.wallet.active_point, activity.text(R.id.tv_active_points_value))
        assertEquals(user.wallet.inactive_point, activity.text(R.id.tv_inactive_points_value))

        activity.findViewById<View>(R.id.cl_inactive_points).performClick()
        // The dialog is a child of the home screen, which is the primary navigation child of the
        // activity's primary navigation fragment.
        val home = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        waitUntil { home.childFragmentManager.fragments.isNotEmpty() }
        // single() requires exactly one child fragment, and the cast fails if that fragment is not
        // a CustomDialogFragment.
        val dialog = (home.childFragmentManager.fragments.single() as CustomDialogFragment).binding
        assertEquals(user.helpPage!!.title2, dialog.tvTitle.text)
        assertEquals(user.helpPage!!.text2, dialog.tvDescription.text)
        assertEquals(app.getString(R.string.ok), dialog.btnDismiss.text)

        // A rotation keeps the dialog's texts.
        val again = controller.recreate().get()
        // A lambda, evaluated again on each poll, because after recreation any link in the
        // fragment chain may still be null.
        val restored = { again.supportFragmentManager.primaryNavigationFragment?.childFragmentManager
            ?.primaryNavigationFragment?.childFragmentManager?.fragments?.singleOrNull() as? CustomDialogFragment }
        waitUntil { restored()?.dialog?.isShowing == true }
        assertEquals(user.helpPage!!.title2, restored()!!.binding.tvTitle.text)
    }

    /**
     * A guest taps the banner and lands on its detail, whose titles and description come from
     * server.data.banner.
     */
    @Test
    fun bannerOpensItsDetail() {
        deleteToken(app)
        val activity = launch()
        activity.promotions()
        activity.findViewById<View>(R.id.iv_banner).performClick()
        // The ?. lets the wait keep polling before the detail's toolbar exists.
        waitUntil { activity.findViewById<TextView>(R.id.tv_toolbar_large_title)?.text == server.data.banner.title }
        assertEquals(server.data.banner.description, activity.text(R.id.tv_description))
        assertEquals(server.data.banner.title, activity.text(R.id.tv_toolbar_title))
    }

    /**
     * Logs in through the stub server; only the phone and the first name vary, and the other
     * profile fields are fixed.
     */
    private fun logIn(phone: String, name: String) =
        server.logIn(phone, UserResponse(name, "Lee", "female", "1990-04-12", 2))
}

/*
 * Drives AuthActivity as a user would, against the shared test server, and reads each SMS code
 * from the server. openConfirm logs the app out, fills the phone field and presses Next to reach
 * the code screen. openRegistration then enters the right code for a never-registered number and
 * waits for the city list, which means the registration form is up. Every started controller is
 * kept so that tearDown can destroy it, and Koin is stopped so the next test's App can start it
 * again.
 */
package com.renletro.truckparts.ui.auth

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.renletro.truckparts.R
import com.renletro.truckparts.TestServer
import com.renletro.truckparts.logIn
import com.renletro.truckparts.data.model.response.UserResponse
import com.renletro.truckparts.data.repository.ProfileRepo
import com.renletro.truckparts.ui.main.MainActivity
import com.renletro.truckparts.utils.custom.CustomPhoneEditTextLayout
import com.renletro.truckparts.utils.preference.deleteToken
import com.renletro.truckparts.utils.preference.getToken
import com.renletro.truckparts.waitUntil
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Phone and SMS code, registration and the programme rules through AuthActivity.
 */
@RunWith(RobolectricTestRunner::class)
class AuthTest {
    private val server = TestServer.start()
    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    /**
     * Controllers of every AuthActivity this test started, for tearDown.
     */
    private val started = mutableListOf<ActivityController<AuthActivity>>()

    /** Destroys the screens, so no late reply or layout pass of theirs runs into the next test. */
    @After
    fun tearDown() {
        started.forEach { it.pause().stop().destroy() }
        stopKoin()
    }

    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    private fun Activity.click(id: Int) = view<View>(id).performClick()

    /**
     * Null until a toast has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /** Logged out, types +996 [digits] on the phone screen and sends it: the confirm screen. */
    private fun openConfirm(digits: String): Activity {
        // Clears any token stored by logIn, so a later token check shows only what this screen
        // stored.
        deleteToken(app)
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().also { started += it }.get()
        val phone = activity.view<CustomPhoneEditTextLayout>(R.id.cedt_phone)
        phone.getChildAt(1).performClick() // the title opens the field
        val edit = phone.getChildAt(0) as EditText
        waitUntil { edit.hint == "(555)-55-55-55" } // Kyrgyzstan's mask from countries.txt
        edit.setText(digits.take(5))
        // Five digits are not a full number, so Next stays disabled.
        assertFalse(activity.view<View>(R.id.btn_next).isEnabled)
        edit.setText(digits)
        activity.click(R.id.btn_next)
        // The code field exists only once the server has accepted the phone and the confirm screen
        // is shown.
        waitUntil { activity.findViewById<View>(R.id.etd_code) != null }
        return activity
    }

    private fun Activity.enterCode(code: String) {
        view<EditText>(R.id.etd_code).setText(code)
        click(R.id.btn_next)
    }

    private fun openRegistration(digits: String): Activity = openConfirm(digits).apply {
        // This number was never registered, so the right code leads to registration rather than to
        // the main screen.
        enterCode(server.lastCode("+996$digits")!!)
        // A non-empty city list means the form has loaded its cities from the server.
        waitUntil { (findViewById<RecyclerView>(R.id.rv_region)?.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun smsCodeLogsInWithResendAndWrongCode() {
        // A customer who registered before; openConfirm logs the app out again.
        server.logIn("+996555000001", UserResponse("Ann", "Lee", "female", "1990-04-12", 2))
        val activity = openConfirm("555000001")
        // The confirm screen shows the number formatted with the mask.
        assertTrue(activity.view<TextView>(R.id.tv_number).text.contains("+996 (555)-00-00-01"))
        val first = server.lastCode("+996555000001")!!
        // Always wrong, since it is the real code plus one, kept to six digits.
        activity.enterCode("%06d".format((first.toInt() + 1) % 1_000_000))
        waitUntil { toast()?.contains("Wrong or expired confirmation code") == true }
        // A wrong code stores nothing, so the token still reads as the logged-out marker.
        assertEquals("empty", getToken(app))

        assertFalse(activity.view<View>(R.id.btn_resent).isEnabled)
        // The resend button starts disabled and is enabled once 61 seconds of main-looper time
        // have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(activity.view<View>(R.id.btn_resent).isEnabled)
        activity.click(R.id.btn_resent)
        waitUntil { toast() == app.getString(R.string.message_send) }
        val second = server.lastCode("+996555000001")!!
        // Resending issues a new code and disables the button again.
        assertTrue(second != first && !activity.view<View>(R.id.btn_resent).isEnabled)

        activity.enterCode(second)
        waitUntil { getToken(app) != "empty" }
        // A profile that is already registered goes straight to MainActivity after the right code.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun registrationSendsTheProfileOnlyWithRulesAccepted() {
        val activity = openRegistration("555000002")
        assertEquals("+996 (555)-00-00-02", activity.view<TextView>(R.id.tv_phone).text.toString())
        activity.view<EditText>(R.id.edt_name).setText("Ann")
        activity.view<EditText>(R.id.edt_surname).setText("Lee")
        activity.click(R.id.edt_region)
        val cities = activity.view<RecyclerView>(R.id.rv_region)
        waitUntil { cities.childCount > 0 }
        // The second city row; its name then shows in the region field.
        cities.getChildAt(1).performClick()
        activity.click(R.id.edt_gender)
        activity.click(R.id.tv_female_selector)
        assertEquals("Eastfield", activity.view<TextView>(R.id.edt_region).text.toString())
        // Name, surname, city and gender alone leave the button disabled, because a birth date is
        // still needed.
        assertFalse(activity.view<View>(R.id.btn_registrate).isEnabled)
        // The positive button accepts the date the picker opened with, which the server later
        // returns as 2016-01-01.
        activity.click(R.id.edt_date)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.view<View>(R.id.btn_registrate).isEnabled)

        activity.click(R.id.btn_registrate)
        shadowOf(Looper.getMainLooper()).idle()
        // Without the rules checkbox ticked, the button only shows the rules toast and starts
        // nothing.
        assertEquals(app.getString(R.string.loyality_program_rules), toast())
        assertNull(shadowOf(activity).peekNextStartedActivity())

        activity.click(R.id.cb_accept)
        activity.click(R.id.btn_registrate)
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Reads back the saved profile; the city comes back as its name.
        val saved = runBlocking { koin.get<ProfileRepo>().getUserData()!!.body()!! } // with the stored token
        assertEquals(listOf("Ann", "Lee", "Eastfield", "2016-01-01", "female"),
            listOf(saved.first_name, saved.last_name, saved.city, saved.birth_date, saved.gender))
    }

    @Test
    fun rulesScreenShowsTheProgrammeConditions() {
        val activity = openRegistration("555000003")
        activity.click(R.id.tv_rules)
        // Waits for the rules text to load into the description.
        waitUntil { activity.findViewById<TextView>(R.id.tv_description)?.text?.contains("How it works") == true }
        assertEquals("Loyalty programme", activity.view<TextView>(R.id.tv_title).text.toString())
        activity.view<Toolbar>(R.id.toolbar).children.first { it is ImageButton }.performClick() // back
        // The name field reappears only when the registration form is back on screen.
        waitUntil { activity.findViewById<View>(R.id.edt_name) != null }
    }
}

/*
 * Robolectric tests open ProfileActivity for a user logged in through the stub server and cover
 * the avatar upload and removal, logout, the settings data, the phone change flow and the
 * contacts. Each test logs in with a different phone number. Expected data comes from ProfileRepo
 * and server.lastCode. Private helpers wrap view lookups, clicks and code entry on the activity
 * field that openProfile sets.
 */
package com.renletro.truckparts.ui.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renletro.truckparts.R
import com.renletro.truckparts.TestServer
import com.renletro.truckparts.data.model.response.UserResponse
import com.renletro.truckparts.data.repository.ProfileRepo
import com.renletro.truckparts.data.repository.RegistrationRepo
import com.renletro.truckparts.ui.preface.PrefaceActivity
import com.renletro.truckparts.utils.custom.CustomPhoneEditTextLayout
import com.renletro.truckparts.utils.preference.isAuthorized
import com.renletro.truckparts.utils.preference.setDeviceToken
import com.renletro.truckparts.logIn
import com.renletro.truckparts.waitUntil
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import java.net.URL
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * Each test instance gets its own stub server.
     */
    private val server = TestServer.start()
    /**
     * Getters, so the application and the Koin context are looked up afresh on each use.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()
    /**
     * Set by openProfile, which every test calls first.
     */
    private lateinit var activity: ProfileActivity

    @After
    fun tearDown() = stopKoin()

    /** Logs a registered user in as the login screens do, then opens the profile. */
    private fun openProfile(phone: String) {
        server.logIn(phone, UserResponse("Ann", "Lee", "female", "1990-04-12", 2))
        activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
    }

    /**
     * Fetches the current user from ProfileRepo, blocking; the !! fails on a null response or
     * body.
     */
    private fun user() = runBlocking { koin.get<ProfileRepo>().getUserData()!!.body()!! }
    /**
     * Returns null when the id is not in the current layout, so waits can poll for views that
     * appear later.
     */
    private fun <T : View> view(id: Int): T? = activity.findViewById(id)
    private fun text(id: Int) = view<TextView>(id)?.text?.toString()
    private fun click(id: Int) = view<View>(id)!!.performClick()
    /**
     * Clicks a view in the latest dialog; it throws if there is no dialog or the id is absent.
     */
    private fun dialogClick(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    private fun typeCode(code: String) {
        view<EditText>(R.id.etd_code)!!.setText(code)
        // The next button must be enabled once the code is entered, or the test fails before the
        // click.
        assertTrue(view<View>(R.id.btn_next)!!.isEnabled)
        click(R.id.btn_next)
    }

    @Test
    fun profileShowsUserAndChangesThenDeletesAvatar() {
        openProfile("+999 555 20-00-01")
        waitUntil { text(R.id.tv_name) == "Ann Lee" }
        assertEquals("+999 (555)-20-00-01", text(R.id.tv_phone_number))

        click(R.id.iv_camera)
        // In the camera dialog, tv_logout starts the crop flow.
        dialogClick(R.id.tv_logout)
        val crop = shadowOf(activity).nextStartedActivityForResult
        // The crop request the profile started is run in a real CropImageActivity built from its
        // intent.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        val photo = File(context.cacheDir, "photo.png")
        // A 40×30 PNG in the cache dir serves as the picked photo.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pick = shadowOf(cropper).nextStartedActivityForResult
        // Answers the cropper's own pick request with the photo's file URI, then hands the
        // cropper's result back to the profile activity.
        shadowOf(cropper).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        val avatar = view<ImageView>(R.id.iv_avatar)!!
        waitUntil { avatar.drawable is BitmapDrawable }
        // The uploaded image is fetched from the avatar URL and decoded; 30×30 from a 40×30 photo
        // shows the crop was square.
        val uploaded = URL(user().avatar!!).openStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(30, uploaded.width)
        assertEquals(30, uploaded.height)

        click(R.id.iv_camera)
        // tv_cancel in the same dialog removes the avatar: the view falls back to ic_profile and
        // the server user has no avatar.
        dialogClick(R.id.tv_cancel)
        waitUntil { shadowOf(avatar.drawable).createdFromResId == R.drawable.ic_profile }
        assertNull(user().avatar)
    }

    @Test
    fun logoutForgetsTokenAndStartsPreface() {
        openProfile("+999 555 20-00-02")
        context.setDeviceToken("device-2")
        // The device token is stored locally and sent to the server before the logout.
        runBlocking { koin.get<RegistrationRepo>().sendDeviceTokenId("device-2") }
        click(R.id.tv_logout)
        // Both buttons are wide enough for their words.
        val buttons = listOf(R.id.tv_cancel, R.id.tv_logout).map { ShadowDialog.getLatestDialog().findViewById<TextView>(it) }
        // isLayoutRequested clears after a layout pass, so the widths below are final.
        waitUntil { buttons.all { !it.isLayoutRequested } }
        // measureText gives the pixel width of the text as drawn with that view's paint.
        assertTrue(buttons.all { it.width >= it.paint.measureText(it.text.toString()) })
        dialogClick(R.id.tv_logout)
        // Confirming the logout finishes the activity, clears authorization and starts
        // PrefaceActivity.
        waitUntil { activity.isFinishing }
        assertFalse(context.isAuthorized())
        assertEquals(PrefaceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun settingsShowPersonalData() {
        openProfile("+999 555 20-00-03")
        click(R.id.iv_settings)
        // Waiting on the city gives the personal data time to load before the other fields are
        // read.
        waitUntil { text(R.id.tv_city) == "Eastfield" }
        // Gender is shown capitalized, and the phone is formatted as +999 (555)-20-00-03.
        assertEquals(listOf("Lee", "Ann", "+999 (555)-20-00-03", "Female", "1990-04-12"),
            listOf(R.id.tv_last_name, R.id.tv_first_name, R.id.tv_phone_number, R.id.tv_gender, R.id.tv_birthday).map(::text))
    }

    @Test
    fun phoneChangesThroughCodesToOldAndNewPhone() {
        val old = "+999 555 20-00-04"
        openProfile(old)
        click(R.id.iv_settings)
        // The width check means the field is laid out before its screen position is read.
        waitUntil { text(R.id.tv_city) == "Eastfield" && view<View>(R.id.tv_phone_number)!!.width > 0 }
        val phone = view<TextView>(R.id.tv_phone_number)!!
        val at = IntArray(2).also(phone::getLocationOnScreen) // a tap on the edit icon, as the window hands it on
        // The point is one pixel left of the right padding and one pixel below the top, in screen
        // coordinates.
        val tap = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + phone.width - phone.paddingRight - 1f, at[1] + 1f, 0)
        // Shifting by the view's screen position turns the point into view-local coordinates, the
        // form an event reaches the view in.
        tap.offsetLocation(-at[0].toFloat(), -at[1].toFloat())
        phone.dispatchTouchEvent(tap)
        waitUntil { text(R.id.tv_phoneNumber) == "+999 (555)-20-00-04" }
        click(R.id.btn_send_code)
        waitUntil { view<View>(R.id.etd_code) != null }

        // Resend only after the 60 s countdown; the code sent before it no longer holds.
        val first = server.lastCode(old)!!
        assertFalse(view<View>(R.id.btn_resent)!!.isEnabled)
        // 61 simulated seconds carry the clock past the 60 s countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        click(R.id.btn_resent)
        waitUntil { server.lastCode(old) != first }
        typeCode(first)
        // The replaced code is refused with a toast, and the code field stays on screen.
        waitUntil { ShadowToast.getTextOfLatestToast()?.contains("Wrong or expired") == true }
        assertTrue(view<View>(R.id.etd_code)!!.isShown)
        typeCode(server.lastCode(old)!!)

        waitUntil { view<View>(R.id.cedt_phone) != null }
        // The layout's first child is its EditText.
        val input = view<CustomPhoneEditTextLayout>(R.id.cedt_phone)!!.getChildAt(0) as EditText
        // The text is set again on each poll until the next button turns enabled.
        waitUntil { input.setText("555123456"); view<View>(R.id.btn_next)!!.isEnabled }
        click(R.id.btn_next)
        // The nine digits entered become +996555123456.
        waitUntil { text(R.id.tv_number)?.contains("+996555123456") == true }
        // The new phone gets its own code from the server.
        typeCode(server.lastCode("+996555123456")!!)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialogClick(R.id.btn_ok)
        waitUntil { text(R.id.tv_phone_number) == "+996 (555)-12-34-56" }
        // Both the screen and the server user now carry the new number.
        assertEquals("+996555123456", user().phone)
    }

    @Test
    fun contactsDialPhonesAndOpenLinks() {
        openProfile("+999 555 20-00-05")
        click(R.id.tv_ourContacts)
        // At least three rows, so that getChildAt(2) exists.
        waitUntil { (view<RecyclerView>(R.id.rv_contacts)?.childCount ?: 0) >= 3 }
        val rows = view<RecyclerView>(R.id.rv_contacts)!!
        assertEquals("Hot line", rows.getChildAt(0).findViewById<TextView>(R.id.tv_contact_title).text.toString())
        rows.getChildAt(0).performClick()
        // The first row, Hot line, opens the dialer with its tel: URI.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+999555010000", dial.dataString)
        // The third row opens its web address with ACTION_VIEW.
        rows.getChildAt(2).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://truckparts.example/", open.dataString)
    }
}

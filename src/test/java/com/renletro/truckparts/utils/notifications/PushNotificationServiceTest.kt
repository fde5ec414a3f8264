/*
 * Robolectric tests that create the push messaging service, pass it a data message and check the
 * one notification it posts: its title, its channel, and what a tap on it opens. In the promotion
 * case, the tap's intent is fed into MainActivity to see which screen navigation reaches. After
 * each test, Koin's global context is stopped so the next test starts with none running.
 */
package com.renletro.truckparts.utils.notifications

import android.app.Notification
import android.app.NotificationManager
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.messaging.RemoteMessage
import com.renletro.truckparts.R
import com.renletro.truckparts.ui.main.MainActivity
import com.renletro.truckparts.waitUntil
import com.renletro.truckparts.utils.preference.isAuthorized
import com.renletro.truckparts.utils.preference.setToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push message handed to the app's messaging service the way the host delivers it.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the notification manager is read again on every use; single() throws unless
     * exactly one notification was posted, so each read also checks that count.
     */
    private val shown get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()

    @After
    fun tearDown() = stopKoin()

    /**
     * Each call creates a fresh service and calls onMessageReceived directly; the pairs become the
     * message's data keys, as a bundle.
     */
    private fun receive(vararg data: Pair<String, String>) =
        Robolectric.buildService(PushNotificationService::class.java).create().get()
            .onMessageReceived(RemoteMessage(bundleOf(*data)))

    @Test
    fun promotionMessageLeadsToPromotionDetail() {
        receive("title" to "Brake pads -15%", "body" to "This week only", "type" to "promotion", "id" to "3")
        assertEquals("Brake pads -15%", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(app.getString(R.string.default_notification_channel_id), shown.channelId)

        // The pending intent may hold several intents; the last one is the one sent to the
        // activity when the notification is tapped.
        val intent = shadowOf(shown.contentIntent).savedIntents.last()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val nav = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
        // Navigation to the detail screen can finish after setup() returns, so the test waits
        // instead of asserting at once.
        waitUntil { nav.currentDestination?.id == R.id.promotionDetailFragment }
        // The "3" sent as a string in the data must reach the destination as the Int argument
        // promotionId.
        assertEquals(3, nav.currentBackStackEntry!!.arguments!!.getInt("promotionId"))
    }

    @Test
    fun messageOfNoKnownTypeOpensMain() {
        receive("title" to "Hello", "body" to "Welcome to the programme")
        // With no "type" key, the tap target falls back to MainActivity itself.
        assertEquals(MainActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun kickedMessageLogsOut() {
        // A token is stored first so that the logout is a real change from the authorized state.
        setToken(app, "token")
        receive("title" to "Signed out", "body" to "You logged in on another phone", "is_kicked" to "true")
        assertFalse(app.isAuthorized())
        assertEquals("Signed out", shown.extras.getString(Notification.EXTRA_TITLE))
        // A kicked notification carries no tap action at all.
        assertNull(shown.contentIntent)
    }
}

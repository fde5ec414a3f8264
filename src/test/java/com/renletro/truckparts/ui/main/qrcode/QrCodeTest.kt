/*
 * A Robolectric test has a logged-in user request a QR code and follows the code to its expiry.
 * Once the wallet has loaded, a tap on the request panel swaps it for the generated panel. The
 * test decodes the shown bitmap with ZXing and checks the code's format and the starting
 * countdown. It then advances the main looper's clock until the countdown ends and the request
 * panel returns.
 */
package com.renletro.truckparts.ui.main.qrcode

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.renletro.truckparts.R
import com.renletro.truckparts.TestServer
import com.renletro.truckparts.ui.main.MainActivity
import com.renletro.truckparts.logIn
import com.renletro.truckparts.waitUntil
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QrCodeTest {
    /**
     * Each test instance gets its own stub server.
     */
    private val server = TestServer.start()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun requestedCodeIsShownAndCountsDownToTheRequestBlock() {
        server.logIn("+999 555 30-00-01")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.qrcode_nav_graph
        val request = activity.findViewById<View>(R.id.cl_qr_code_request)
        val generated = activity.findViewById<View>(R.id.cl_qr_code_generated)
        // The discount keeps its "-" placeholder until the user's data arrives, so the request
        // waits for it.
        waitUntil { activity.findViewById<TextView>(R.id.tv_discount_value).text != "-" }

        request.performClick()
        waitUntil { generated.visibility == View.VISIBLE }
        assertEquals(View.GONE, request.visibility)
        val seconds = server.data.qr_lifetime_seconds
        // The lifetime comes from the stub data; for example, 300 seconds formats as "05:00".
        assertEquals("%02d:%02d".format(seconds / 60, seconds % 60), activity.findViewById<TextView>(R.id.tv_expiration_time).text)
        val bitmap = (activity.findViewById<ImageView>(R.id.iv_qr_code_generated).drawable as BitmapDrawable).bitmap
        // getPixels fills width times height ARGB ints row by row, with width as the stride, which
        // is the layout RGBLuminanceSource reads.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // QRCodeReader throws if no code is found, which fails the test.
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        // The decoded text is the assertion message, so a mismatch shows what was read.
        assertTrue(code, code.matches(Regex("TP\\d+-[0-9a-f]{16}")))

        // Idling the main looper advances the simulated clock; after the lifetime minus one
        // second, one second is left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds - 1))
        assertEquals("00:01", activity.findViewById<TextView>(R.id.tv_expiration_time).text)
        // Two more seconds carry the clock one second past the lifetime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, request.visibility)
        assertEquals(View.GONE, generated.visibility)
    }
}

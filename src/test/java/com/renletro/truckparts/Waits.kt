package com.renletro.truckparts

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the paused main looper until the condition holds: requests answer on OkHttp's threads and
 * come back to the main thread as posted work.
 */
fun waitUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in ${timeoutMs}ms" }
        Thread.sleep(10)
    }
}

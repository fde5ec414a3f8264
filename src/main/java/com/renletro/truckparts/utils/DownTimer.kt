/*
 * Adapts CountDownTimer to optional lambdas: each tick passes the remaining milliseconds, and
 * finish runs once at the end; a null callback is skipped. By default it counts down 60 s in 1 s
 * steps.
 */
package com.renletro.truckparts.utils

import android.os.CountDownTimer

class DownTimer(
    private val onTimerTick: ((Long)->Unit)? = null,
    private val onTimerFinish: (() -> Unit)? = null,
    millisInFuture: Long = 60000,
    countDownInterval: Long = 1000
):CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        onTimerTick?.invoke(millisUntilFinished)
    }

    override fun onFinish() {
        onTimerFinish?.invoke()
    }

}

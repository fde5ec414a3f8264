// Stand-in for keyboardlistener (com.rw.keyboardlistener), written for this app: reports when the
// soft keyboard shows or hides, from how much of the window the content view can still see.
// Only the members the app calls.
package com.rw.keyboardlistener

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardUtils private constructor(activity: Activity, private val listener: SoftKeyboardToggleListener) :
    ViewTreeObserver.OnGlobalLayoutListener {

    interface SoftKeyboardToggleListener {
        fun onToggleSoftKeyboard(isVisible: Boolean)
    }

    private val content: View = activity.findViewById(android.R.id.content)
    private var visible = false

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val frame = Rect()
        content.getWindowVisibleDisplayFrame(frame)
        val height = content.rootView.height
        // A keyboard covers well over a sixth of the window; bars and cut-outs do not.
        val shown = height > 0 && height - frame.height() > height / 6
        if (shown != visible) {
            visible = shown
            listener.onToggleSoftKeyboard(shown)
        }
    }

    companion object {
        @JvmStatic
        fun addKeyboardToggleListener(activity: Activity, listener: SoftKeyboardToggleListener) {
            KeyboardUtils(activity, listener)
        }
    }
}

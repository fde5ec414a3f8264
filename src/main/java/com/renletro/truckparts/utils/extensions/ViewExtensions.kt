/*
 * Short Android UI helpers for visibility, toasts, resource lookups through ContextCompat, layout
 * inflation, Glide image loading and text setting. The setRightDrawableClick helper installs a
 * touch listener that calls back when a touch is released over the right compound drawable.
 */
package com.renletro.truckparts.utils.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * The toast is shown right away and also returned, so the caller can cancel it.
 */
fun Context.toast(message: String, duration: Int = Toast.LENGTH_LONG): Toast {
    return Toast.makeText(this, message, duration).also { it.show() }
}

fun Context.toast(id: Int, duration: Int = Toast.LENGTH_LONG): Toast {
    return Toast.makeText(this, getString(id), duration).also { it.show() }
}

fun Context.getDrawableCompat(drawable: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawable)
}

fun Context.getColorCompat(color: Int) = ContextCompat.getColor(this, color)

/**
 * Passing false for attachToRoot means the parent only supplies layout params, so the caller must
 * add the returned view itself.
 */
fun ViewGroup.inflate(id: Int): View =
    LayoutInflater.from(context).inflate(id, this, false)

fun TextView.setTextColorRes(@ColorRes color: Int) =
    setTextColor(context.getColorCompat(color))

/**
 * Unlike the other toast overloads, this one returns Unit, and requireContext throws if the
 * fragment is not attached.
 */
fun Fragment.toast(message: String, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(requireContext(), message, duration).also { it.show() }
}

/**
 * requireActivity throws when the fragment has no host activity.
 */
fun Fragment.toast(id: Int, duration: Int = Toast.LENGTH_LONG): Toast {
    return Toast.makeText(requireActivity(), getString(id), duration).also { it.show() }
}

fun ImageView.setImageUrl(
    url: String?,
    @DrawableRes resId: Int? = null
) {
    var glideReq = Glide.with(this).load(url)
    // The placeholder is applied only when resId is given, and a null url still goes to Glide.
    resId?.let {
        glideReq = glideReq.placeholder(it)
    }
    glideReq.into(this)
}

fun TextView.setText(res: Int?, text: String?) {
    // A resource id wins over text, and when both are null the current text is kept.
    if (res != null) {
        setText(res)
    } else if (text != null) {
        setText(text)
    }
}

fun TextView.setRightDrawableClick(listener: () -> Unit) {
    this.setOnTouchListener(object : View.OnTouchListener {
        // True when the touch falls horizontally within the right compound drawable area, both
        // measured in the view's own coordinates
        private fun isDrawableClicked(event: MotionEvent): Boolean {
            val end = width - paddingRight
            // The hit area spans from after the drawable padding to the inner edge of the right
            // padding, e.g. width=500, totalPaddingRight=80, compoundDrawablePadding=8,
            // paddingRight=16 gives 428..484.
            val start = width - totalPaddingRight + compoundDrawablePadding
            return event.x <= end && event.x >= start
        }

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // Only ACTION_UP fires the listener, so a press and release gives one call.
            if (event != null && event.action == MotionEvent.ACTION_UP && isDrawableClicked(event)) {
                listener()
            }
            // Returning true consumes every touch, including those outside the drawable, so the
            // TextView's own touch handling is skipped.
            return true
        }
    })
}

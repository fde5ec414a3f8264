// Stand-in for TouchImageView (com.ortiz.touchview), written for this app: an ImageView the user
// can pinch-zoom, double-tap to zoom and pan, through its image matrix. Only the members the app
// calls. A listener set with setOnTouchListener is called on each touch, but the gestures work
// whatever it returns (the app's listener consumes touches while the image is not zoomed).
package com.ortiz.touchview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class TouchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var ready = false
    private var zoom = 1f
    private val zoomMatrix = Matrix()
    private var userTouchListener: OnTouchListener? = null

    val isZoomed: Boolean get() = zoom > 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (isZoomed) resetZoom() else zoomBy(DOUBLE_TAP_ZOOM, e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            if (!isZoomed) return false
            zoomMatrix.postTranslate(-dx, -dy)
            applyMatrix()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
        ready = true
    }

    fun resetZoom() {
        zoom = 1f
        zoomMatrix.reset()
        applyMatrix()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (ready) applyMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyMatrix()
    }

    override fun setOnTouchListener(listener: OnTouchListener?) {
        userTouchListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        userTouchListener?.onTouch(this, event)
        scaleDetector.onTouchEvent(event)
        if (!scaleDetector.isInProgress) gestureDetector.onTouchEvent(event)
        return true
    }

    private fun zoomBy(factor: Float, x: Float, y: Float) {
        val target = (zoom * factor).coerceIn(1f, MAX_ZOOM)
        zoomMatrix.postScale(target / zoom, target / zoom, x, y)
        zoom = target
        applyMatrix()
    }

    /** The drawable fitted in the centre, then zoomed and panned, kept from leaving the view. */
    private fun applyMatrix() {
        val d = drawable ?: return
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        val fit = Matrix().apply {
            setRectToRect(RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
            postConcat(zoomMatrix)
        }
        val r = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()).also { fit.mapRect(it) }
        val dx = shift(r.left, r.right, width.toFloat())
        val dy = shift(r.top, r.bottom, height.toFloat())
        zoomMatrix.postTranslate(dx, dy)
        fit.postTranslate(dx, dy)
        imageMatrix = fit
    }

    /** How far to move [start]..[end] so it covers 0..[size], or is centred in it when smaller. */
    private fun shift(start: Float, end: Float, size: Float) = when {
        end - start <= size -> (size - start - end) / 2
        start > 0 -> -start
        end < size -> size - end
        else -> 0f
    }

    private companion object {
        const val MAX_ZOOM = 4f
        const val DOUBLE_TAP_ZOOM = 2.5f
    }
}

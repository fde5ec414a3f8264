// Stand-in for PageIndicatorView (com.rd), written for this app: a row of `count` dots with the
// selected page's dot in another colour. Only the members the app calls.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.renletro.truckparts.R

class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    // The app both assigns `count` and calls setCount(n), so the property setter gets another
    // JVM name and setCount is a function of its own.
    var count = 0
        @JvmName("changeCount") set(value) {
            field = maxOf(0, value)
            requestLayout()
            invalidate()
        }
    private var selection = 0
    private val radius = 3 * resources.displayMetrics.density
    private val gap = 8 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView)
        count = a.getInt(R.styleable.PageIndicatorView_piv_count, 0)
        a.recycle()
    }

    fun setCount(count: Int) {
        this.count = count
    }

    fun setSelected(position: Int) {
        selection = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = paddingLeft + paddingRight + (count * 2 * radius + maxOf(0, count - 1) * gap).toInt()
        val height = paddingTop + paddingBottom + (2 * radius).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val rowWidth = count * 2 * radius + maxOf(0, count - 1) * gap
        val left = paddingLeft + (width - paddingLeft - paddingRight - rowWidth) / 2 + radius
        val y = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (i in 0 until count) {
            paint.color = if (i == selection) SELECTED else UNSELECTED
            canvas.drawCircle(left + i * (2 * radius + gap), y, radius, paint)
        }
    }

    private companion object {
        const val SELECTED = 0xFF025DC8.toInt()
        const val UNSELECTED = 0xFFC4CDD8.toInt()
    }
}

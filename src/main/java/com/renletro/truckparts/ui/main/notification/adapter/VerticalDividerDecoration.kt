/*
 * Draws a divider, as tall as the drawable's intrinsic height, under item rows. getItemOffsets
 * reserves that height below every item except the last. onDrawOver paints the drawable into that
 * gap, asking isToDrawDivider whether to skip the last item and any notification row directly
 * followed by a date row. The gap is still reserved in those skipped cases.
 */
package com.renletro.truckparts.ui.main.notification.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class VerticalDividerDecoration(
    private val drawable: Drawable
) : RecyclerView.ItemDecoration() {

    /**
     * This one Rect is reused for every child's bounds instead of allocating a new one on each
     * draw.
     */
    private val bounds: Rect = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) != (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.set(0, 0, 0, drawable.intrinsicHeight)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The save lets restore undo the padding clip below, so the clip does not affect later
        // drawing on this canvas.
        c.save()
        var left = 0
        var right = parent.width
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val childAt = parent.getChildAt(i)
            if (childAt != null) {
                if (isToDrawDivider(parent, childAt)) {
                    parent.getDecoratedBoundsWithMargins(childAt, bounds)

                    // Adding translationY keeps the divider attached to its row while the row
                    // animates. The divider fills the bottom intrinsicHeight pixels of the row's
                    // decorated bounds.
                    val bottom = bounds.bottom + childAt.translationY.roundToInt()
                    val top = bottom - drawable.intrinsicHeight
                    drawable.setBounds(left, top, right, bottom)
                    drawable.draw(c)
                }
            }
        }
        c.restore()
    }

    private fun isToDrawDivider(
        parent: RecyclerView,
        child: View
    ): Boolean {

        val position = parent.getChildAdapterPosition(child)
        if (position >= (parent.adapter?.itemCount ?: 0) - 1) {
            return false
        }

        val itemViewType = parent.adapter?.getItemViewType(position) ?: RecyclerView.NO_POSITION
        val nextItemViewType = parent.adapter?.getItemViewType(position + 1) ?: RecyclerView.NO_POSITION

        // For example, a notification at position 4 followed by a date row at position 5 gets no
        // divider.
        return !(itemViewType == NotificationAdapter.TYPE_NOTIFICATION && nextItemViewType == NotificationAdapter.TYPE_DATE)
    }
}

/*
 * Spaces notification rows by setting each item view's own padding, leaving outRect untouched,
 * with amounts chosen by view type and list position. getItemOffsets first stores the child's
 * adapter position and view type in fields. The topOffset, getBottomOffset and horizontalOffset
 * helpers read those fields, so they must only run after that store.
 */
package com.renletro.truckparts.ui.main.notification.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class OffsetDecoration(
    private val offset16: Int,
    private val offset19: Int,
    private val offset24: Int,
    private val offset33: Int
) : RecyclerView.ItemDecoration() {

    private var position = RecyclerView.NO_POSITION
    private var viewType = RecyclerView.NO_POSITION

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        position = parent.getChildAdapterPosition(view)
        viewType = parent.adapter?.getItemViewType(position) ?: RecyclerView.NO_POSITION

        val offsetTop = topOffset
        val offsetBottom = getBottomOffset(parent)
        val offsetHorizontal = horizontalOffset

        // Date rows get offset24 on top and offset16 on the sides, and other rows get offset16 on
        // top and offset19 on the sides. The final row gets offset33 at the bottom, and every
        // other row gets offset16.
        view.setPadding(offsetHorizontal, offsetTop, offsetHorizontal, offsetBottom)
    }

    private val topOffset: Int
        get() = when (viewType) {
            NotificationAdapter.TYPE_DATE -> {
                offset24
            }
            else -> {
                offset16
            }
        }

    private fun getBottomOffset(parent: RecyclerView): Int {
        val itemCount = parent.adapter?.itemCount ?: 0
        return if (itemCount - 1 == position) {
            offset33
        } else {
            offset16
        }
    }

    private val horizontalOffset: Int
        get() = when (viewType) {
            NotificationAdapter.TYPE_DATE -> {
                offset16
            }
            else -> {
                offset19
            }
        }
}

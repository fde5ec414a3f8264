package com.renletro.truckparts.ui.main.branches.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * For a horizontal list: [between] to the left of every item but the first, [edge] before the
 * first and after the last.
 */
class HorizontalOffsetDecoration(
    private val between: Int,
    private val edge: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) edge else between
        outRect.right = if (position == state.itemCount - 1) edge else 0
    }
}

/*
 * Shows one image string in a pinch-zoom TouchImageView loaded by Glide, and on every touch
 * decides, from the current zoom, whether the enclosing parent may intercept the gesture.
 */
package com.renletro.truckparts.ui.main.shared

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.ortiz.touchview.TouchImageView
import com.renletro.truckparts.R
import com.renletro.truckparts.base.adapter.BaseVH

class SharedImagesViewHolder(
    val parent: ViewGroup, layout: Int
) : BaseVH<String>(parent, layout) {

    private val image = itemView.findViewById<TouchImageView>(R.id.iv_image)

    override fun bind(item: String) {
        image.apply {
            // Holders are recycled, so zoom left over from the previous item is cleared before the
            // new image loads.
            resetZoom()
            // While zoomed, keep the parent from stealing the touch so the image can be panned
            setOnTouchListener { _, _ ->
                if (isZoomed) {
                    this@SharedImagesViewHolder.parent.requestDisallowInterceptTouchEvent(true)
                    // Returning false lets TouchImageView's own handler process the touch.
                    false
                } else {
                    this@SharedImagesViewHolder.parent.requestDisallowInterceptTouchEvent(false)
                    // Returning true consumes the event, so the view's own touch handling is
                    // skipped and the parent may take the gesture.
                    true
                }
            }

            Glide.with(itemView)
                .load(item)
                .error(R.drawable.img_placeholder_brand)
                .into(this)
        }
    }
}

/*
 * Shows promotion or news images in a list, building each row from the image item layout. Taps are
 * forwarded to onImageClick with the row position.
 */
package com.renletro.truckparts.ui.main.promotion.detail.adapter

import android.view.ViewGroup
import com.renletro.truckparts.R
import com.renletro.truckparts.base.adapter.BaseAdapter
import com.renletro.truckparts.data.model.response.PromotionAndNewImage

class PromotionAndNewAdapter : BaseAdapter<PromotionAndNewImage, PromotionAndNewViewHolder>() {

    /**
     * When this is null, taps on rows do nothing.
     */
    var onImageClick: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionAndNewViewHolder {
        return PromotionAndNewViewHolder(parent, R.layout.rv_promotion_new_image_item)
    }

    override fun onBindViewHolder(holder: PromotionAndNewViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The position is captured when the row is bound and passed unchanged to the callback.
        holder.itemView.setOnClickListener {
            onImageClick?.invoke(position)
        }
    }

    fun getImages(): Array<String> {
        // Keeps the order of getItems, so index i matches the position reported by onImageClick.
        return getItems().map { it.image }.toTypedArray()
    }

}

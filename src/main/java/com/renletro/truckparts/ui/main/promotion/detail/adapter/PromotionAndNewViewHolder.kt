/*
 * Holds one image row and loads the item's image into its ShapeableImageView with Glide, which
 * ties the load to the item view's lifecycle.
 */
package com.renletro.truckparts.ui.main.promotion.detail.adapter

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.renletro.truckparts.R
import com.renletro.truckparts.base.adapter.BaseVH
import com.renletro.truckparts.data.model.response.PromotionAndNewImage

class PromotionAndNewViewHolder(parent: ViewGroup, id: Int) :
    BaseVH<PromotionAndNewImage>(parent, id) {
    private val tvImage = itemView.findViewById<ShapeableImageView>(R.id.tv_image)

    override fun bind(item: PromotionAndNewImage) {
        // A recycled row starts a new load into the same view, and Glide replaces any load still
        // pending there.
        Glide.with(itemView).load(item.image).into(tvImage)
    }
}

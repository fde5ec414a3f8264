/*
 * Loads one image string into the row's ImageView with Glide and shows a placeholder drawable when
 * the load fails; the view is looked up once per holder.
 */
package com.renletro.truckparts.ui.main.shared

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.renletro.truckparts.R
import com.renletro.truckparts.base.adapter.BaseVH

class ImagesViewHolder(
    parent: ViewGroup, layout: Int
) : BaseVH<String>(parent, layout) {

    private val image = itemView.findViewById<ImageView>(R.id.iv_image)

    override fun bind(item: String) {
        Glide.with(itemView)
            .load(item)
            .error(R.drawable.img_placeholder_brand)
            .into(image)
    }
}

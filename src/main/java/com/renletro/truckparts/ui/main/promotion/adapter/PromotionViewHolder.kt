/*
 * Fills one promotion or news row: Glide loads the item image, the title and creation date are
 * shown, and a tap on the container sends the item id to the callback.
 */
package com.renletro.truckparts.ui.main.promotion.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.renletro.truckparts.R
import com.renletro.truckparts.base.adapter.BaseVH
import com.renletro.truckparts.data.model.response.PromotionOrNew
import com.renletro.truckparts.utils.helpers.DateTimeHelper

class PromotionViewHolder(
    val itemClick: (Int) -> Unit,
    parent: ViewGroup,
    @LayoutRes resId: Int
) : BaseVH<PromotionOrNew>(parent, resId) {

    private val image = itemView.findViewById<ImageView>(R.id.iv_promotion)
    private val description = itemView.findViewById<TextView>(R.id.tv_description)
    private val date = itemView.findViewById<TextView>(R.id.tv_date)
    private val promotionLayout = itemView.findViewById<ConstraintLayout>(R.id.cl_promotion)

    override fun bind(item: PromotionOrNew) {
        // If the image fails to load, Glide shows the promotion placeholder drawable instead.
        Glide.with(itemView)
            .load(item.image)
            .error(R.drawable.ic_promotion_placeholder)
            .into(image)
        description.text = item.title
        date.text = DateTimeHelper.formatFromISODateTime(
            item.createdAt,
            "dd.MM.yyyy"
        )
        // The listener is replaced on every bind, so a recycled holder reports the id of the item
        // it currently shows.
        promotionLayout.setOnClickListener {
            itemClick(item.id)
        }
    }

}

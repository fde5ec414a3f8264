/*
 * Builds PromotionViewHolder rows for PromotionOrNew items on the rv_promotion_item layout, giving
 * each holder the callback that receives the tapped item's id.
 */
package com.renletro.truckparts.ui.main.promotion.adapter

import android.view.ViewGroup

import com.renletro.truckparts.R
import com.renletro.truckparts.base.adapter.BaseAdapter
import com.renletro.truckparts.data.model.response.PromotionOrNew

class PromotionAdapter(
    private val itemClick: (Int) -> Unit
): BaseAdapter<PromotionOrNew, PromotionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder =
            PromotionViewHolder(itemClick, parent, R.layout.rv_promotion_item)
}

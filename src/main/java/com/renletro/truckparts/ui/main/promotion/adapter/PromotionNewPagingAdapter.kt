/*
 * Feeds paged PromotionOrNew items into a RecyclerView, creating a PromotionViewHolder for each
 * row with the selection callback and binding each loaded item to it. DiffUtil matches rows by id
 * and redraws a row only when the old and new objects differ by equals.
 */
package com.renletro.truckparts.ui.main.promotion.adapter

import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.renletro.truckparts.R
import com.renletro.truckparts.data.model.response.PromotionOrNew

class PromotionNewPagingAdapter(
    private val itemSelect: (Int) -> Unit
) : PagingDataAdapter<PromotionOrNew, PromotionViewHolder>(PROMOTION_NEW_COMPARATOR) {
    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        val promotionOrNew = getItem(position)
        // getItem returns null for a placeholder that has not loaded yet, and such a row is left
        // unbound.
        promotionOrNew?.let {
            holder.bind(promotionOrNew)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        return PromotionViewHolder(itemSelect, parent, R.layout.rv_promotion_item)
    }

    companion object {
        private val PROMOTION_NEW_COMPARATOR = object : DiffUtil.ItemCallback<PromotionOrNew>() {
            override fun areItemsTheSame(
                oldItem: PromotionOrNew, newItem: PromotionOrNew
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: PromotionOrNew, newItem: PromotionOrNew
            ): Boolean = oldItem == newItem
        }
    }
}

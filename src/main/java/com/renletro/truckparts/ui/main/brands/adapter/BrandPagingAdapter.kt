/*
 * Feeds paged brands into a RecyclerView. Each row is a BrandViewHolder built from the brand item
 * layout, and taps go to itemSelect with the brand id. DiffUtil matches rows by brand id and then
 * compares the whole brand, so a brand with changed fields is redrawn in place.
 */
package com.renletro.truckparts.ui.main.brands.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.renletro.truckparts.R
import com.renletro.truckparts.data.model.response.Brand

class BrandPagingAdapter(
  private val itemSelect: (Int) -> Unit,
) :
  PagingDataAdapter<Brand, BrandViewHolder>(BRAND_COMPARATOR) {
    /**
     * getItem returns null for placeholders, and those rows are left unbound.
     */
    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
      (getItem(position))?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
      BrandViewHolder(itemSelect, parent, R.layout.rv_brand_item)

    override fun getItemViewType(position: Int): Int {
      return if (position == itemCount) BRAND_ITEM else LOADING_ITEM
    }

    companion object {
      const val BRAND_ITEM = 1
      const val LOADING_ITEM = 0
      private val BRAND_COMPARATOR = object : DiffUtil.ItemCallback<Brand>() {
        override fun areItemsTheSame(
          oldItem: Brand,
          newItem: Brand,
        ): Boolean =
          oldItem.id == newItem.id
        override fun areContentsTheSame(
          oldItem: Brand,
          newItem: Brand,
        ): Boolean =
          oldItem == newItem
      }

    }
  }

/*
 * Feeds paged checks into a RecyclerView. Each row gets an AccrualViewHolder with the
 * rv_accrual_item layout and the click callback that receives a check id.
 */
package com.renletro.truckparts.ui.main.accrual.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.renletro.truckparts.R
import com.renletro.truckparts.data.model.response.Check

class AccrualPagingAdapter(private val itemClick: (Int) -> Unit) :
    PagingDataAdapter<Check, AccrualViewHolder>(CHECK_COMPARATOR) {

    companion object {
        /**
         * Rows count as the same check when their ids match, and they are redrawn only when the
         * checks are not equal.
         */
        private val CHECK_COMPARATOR = object : DiffUtil.ItemCallback<Check>() {
            override fun areItemsTheSame(oldItem: Check, newItem: Check): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Check, newItem: Check): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccrualViewHolder {
        return AccrualViewHolder(itemClick, parent, R.layout.rv_accrual_item)
    }

    override fun onBindViewHolder(holder: AccrualViewHolder, position: Int) {
        val data = getItem(position)
        // A null item, such as a placeholder, is not bound, so the holder keeps its previous
        // views.
        if (data != null) holder.bind(data)
    }

}

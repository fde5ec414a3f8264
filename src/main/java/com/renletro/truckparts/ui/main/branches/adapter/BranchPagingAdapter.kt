/*
 * Shows paged branches in a list, creating one BranchViewHolder per row and handing each holder
 * the click callback, which receives a branch id. DiffUtil compares branches by id for identity
 * and by equals for content.
 */
package com.renletro.truckparts.ui.main.branches.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.renletro.truckparts.R
import com.renletro.truckparts.data.model.response.Branch

class BranchPagingAdapter(
  private val itemSelect: (Int) -> Unit
) : PagingDataAdapter<Branch, BranchViewHolder>(BRANCH_COMPARATOR) {

    override fun onBindViewHolder(holder: BranchViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet. Such rows are left
        // unbound until real data arrives.
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchViewHolder {
        return BranchViewHolder(itemSelect, parent, R.layout.rv_branch_item)
    }

    companion object {
        private val BRANCH_COMPARATOR = object : DiffUtil.ItemCallback<Branch>() {
            // Matching ids mean the same row, so an edited branch is redrawn in place rather than
            // removed and added again.
            override fun areItemsTheSame(oldItem: Branch, newItem: Branch): Boolean =
                (oldItem.id == newItem.id)

            override fun areContentsTheSame(oldItem: Branch, newItem: Branch): Boolean =
                oldItem == newItem
        }
    }
}

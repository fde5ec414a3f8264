package com.renletro.truckparts.ui.main.brands.adapter

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.renletro.truckparts.R

/**
 * Footer of the paged lists: a progress bar while a page loads, Retry when it failed.
 */
class PagingLoadStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<LoadStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        LoadStateViewHolder(parent, R.layout.rv_footer_load_state_item, retry)

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) = holder.bind(loadState)
}

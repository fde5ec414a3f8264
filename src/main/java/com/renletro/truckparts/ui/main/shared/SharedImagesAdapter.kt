/*
 * Feeds image strings to zoomable full-view rows and passes the bound position of a tapped row to
 * onImageClick.
 */
package com.renletro.truckparts.ui.main.shared

import android.view.ViewGroup
import com.renletro.truckparts.R
import com.renletro.truckparts.base.adapter.BaseAdapter

class SharedImagesAdapter: BaseAdapter<String, SharedImagesViewHolder>() {

    var onImageClick: ((Int) -> Unit)? = null

    /**
     * Returns the adapter's backing list as getItems provides it.
     */
    fun getImages(): ArrayList<String> = getItems()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SharedImagesViewHolder(parent, R.layout.rv_shared_image_item)

    override fun onBindViewHolder(holder: SharedImagesViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The callback is looked up when the tap happens, so it may be set after binding.
        holder.itemView.setOnClickListener {
            onImageClick?.invoke(position)
        }
    }
}

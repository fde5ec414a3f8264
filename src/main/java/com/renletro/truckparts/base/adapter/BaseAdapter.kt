/*
 * Base adapter over one item list: setData replaces the list and redraws, and each holder binds
 * the item at its row's position.
 */
package com.renletro.truckparts.base.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T, VH : BaseVH<T>> : RecyclerView.Adapter<VH>() {
    val items = ArrayList<T>()

    /**
     * Needed because the items property's JVM getter is already named getItems.
     */
    @JvmName("itemList")
    fun getItems(): ArrayList<T> = items

    // Replaces the whole list
    fun setData(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size
}

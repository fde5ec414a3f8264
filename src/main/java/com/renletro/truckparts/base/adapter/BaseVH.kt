/*
 * Base view holder that inflates its layout against the parent without attaching it, since
 * RecyclerView adds the view itself; subclasses fill it in bind.
 */
package com.renletro.truckparts.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseVH<T>(parent: ViewGroup, @LayoutRes layout: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {

    abstract fun bind(item: T)
}

/*
 * Row holder for a city list that finds its title TextView once at construction and writes the
 * item's title into it on every bind.
 */
package com.renletro.truckparts.ui.auth.registration.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.renletro.truckparts.R
import com.renletro.truckparts.base.adapter.BaseVH
import com.renletro.truckparts.data.model.response.CityResponse

class CityVH(parent:ViewGroup, id:Int) : BaseVH<CityResponse>(parent,id) {
    private val tvTitle:TextView = itemView.findViewById(R.id.tv_title)

    override fun bind(item: CityResponse) {
        tvTitle.text = item.title
    }
}

/*
 * Shows CityResponse rows through CityVH holders and passes the tapped row's item to clickItem,
 * which does nothing until a caller replaces it.
 */
package com.renletro.truckparts.ui.auth.registration.adapter

import android.view.ViewGroup
import com.renletro.truckparts.R
import com.renletro.truckparts.base.adapter.BaseAdapter
import com.renletro.truckparts.data.model.response.CityResponse

class CityAdapter  : BaseAdapter<CityResponse, CityVH>() {
    var clickItem:(item: CityResponse) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityVH {
        return CityVH(parent, R.layout.rv_item_city).apply {
            itemView.setOnClickListener {
                clickItem(items[adapterPosition])
            }
        }
    }

    fun getDataById(city:Int):CityResponse{
        // Returns the first item whose id equals city; if none matches, indexing the empty
        // filtered list throws IndexOutOfBoundsException.
        return items.filter { it.id == city }[0]
    }
}

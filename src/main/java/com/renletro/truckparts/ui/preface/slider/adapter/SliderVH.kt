/*
 * Holds one slider page. The image view is looked up once when the holder is built, and each bind
 * sets it from the entry's drawable id. The entry's string id is shown by the fragment, not here.
 */
package com.renletro.truckparts.ui.preface.slider.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.renletro.truckparts.R
import com.renletro.truckparts.base.adapter.BaseVH
import com.renletro.truckparts.data.model.helper.SliderDataHelper

class SliderVH(parent: ViewGroup, id: Int) : BaseVH<SliderDataHelper>(parent, id) {

    private val ivImage: ImageView = itemView.findViewById(R.id.iv_image)

    override fun bind(item: SliderDataHelper) {
        ivImage.setImageResource(item.id)
    }
}

/*
 * Supplies the slider's ViewPager2 pages. Data handling and binding come from BaseAdapter, and
 * this class only builds SliderVH holders with the rv_slider_item layout.
 */
package com.renletro.truckparts.ui.preface.slider.adapter

import android.view.ViewGroup
import com.renletro.truckparts.R
import com.renletro.truckparts.base.adapter.BaseAdapter
import com.renletro.truckparts.data.model.helper.SliderDataHelper

class SliderAdapter : BaseAdapter<SliderDataHelper, SliderVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderVH =
        SliderVH(parent, R.layout.rv_slider_item)
}

/*
 * Binds one WeekDay to a schedule row by copying its day label and hours into two text views. The
 * day label is styled red for weekend entries and gray otherwise.
 */
package com.renletro.truckparts.ui.main.branches.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.renletro.truckparts.R
import com.renletro.truckparts.base.adapter.BaseVH
import com.renletro.truckparts.data.model.response.WeekDay

class BranchWorkScheduleViewHolder(
    parent: ViewGroup,
    resId: Int
) : BaseVH<WeekDay>(parent, resId) {
    private val tvWorkDay = itemView.findViewById<TextView>(R.id.tv_work_day)
    private val tvWorkTime = itemView.findViewById<TextView>(R.id.tv_work_time)
    override fun bind(item: WeekDay) {
        val colorRed = R.style.text_interBold_13sp_red_d61414
        val colorGray = R.style.text_interBold_13sp_gray_949494

        // The style is applied on every bind so that a recycled row does not keep the red style
        // from an earlier weekend item.
        tvWorkDay.setTextAppearance(
            itemView.context,
            if (item.isWeekends) colorRed else colorGray)
        tvWorkDay.text = item.days
        tvWorkTime.text = item.time
    }
}

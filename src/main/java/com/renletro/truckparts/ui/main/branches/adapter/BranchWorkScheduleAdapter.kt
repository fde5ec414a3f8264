/*
 * Lists the days of a branch's work schedule, inflating item_work_schedule for each row. Binding
 * is left to BaseAdapter.
 */
package com.renletro.truckparts.ui.main.branches.adapter

import android.view.ViewGroup
import com.renletro.truckparts.R
import com.renletro.truckparts.base.adapter.BaseAdapter
import com.renletro.truckparts.data.model.response.WeekDay

class BranchWorkScheduleAdapter :
  BaseAdapter<WeekDay, BranchWorkScheduleViewHolder>() {

    /**
     * Every row uses the same layout, whatever the view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchWorkScheduleViewHolder {
        return BranchWorkScheduleViewHolder(parent, R.layout.item_work_schedule)
    }

}

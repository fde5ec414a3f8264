/*
 * Shows one check as a list row: the brand title and address, plus points, date and time chosen by
 * the check's status. Tapping the content layout passes the check id to the click callback given
 * by the adapter.
 */
package com.renletro.truckparts.ui.main.accrual.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.renletro.truckparts.R
import com.renletro.truckparts.base.adapter.BaseVH
import com.renletro.truckparts.data.model.response.Check
import com.renletro.truckparts.data.model.response.CheckStatus
import com.renletro.truckparts.utils.helpers.DateTimeHelper

class AccrualViewHolder(private val itemClick: (Int) -> Unit, parent: ViewGroup, @LayoutRes resId: Int) :
    BaseVH<Check>(parent, resId) {

    /**
     * View lookups run once, when the holder is created, and are reused on every bind.
     */
    private val points = itemView.findViewById<TextView>(R.id.tv_points)
    private val date = itemView.findViewById<TextView>(R.id.tv_date)
    private val time = itemView.findViewById<TextView>(R.id.tv_time)
    private val title = itemView.findViewById<TextView>(R.id.tv_title)
    private val description = itemView.findViewById<TextView>(R.id.tv_description)
    private val parent = itemView.findViewById<ConstraintLayout>(R.id.cl_content)

    override fun bind(item: Check) {
        title.text = item.brand?.title
        description.text = item.brand?.address
        // The listener is set again on each bind, so a reused row reports the id of the check it
        // now shows.
        parent.setOnClickListener { itemClick.invoke(item.id) }
        // Only these statuses fill the points, date and time views. Any other status leaves them
        // empty, so a reused row shows nothing of the check it showed before.
        when (item.status) {
            CheckStatus.ACCRUED, CheckStatus.ACCRUED_AND_WITHDRAWN -> {
                // The points pattern gets accruedPoint, and green marks points gained.
                points.text = points.context.getString(R.string.accruel_pattern, item.accruedPoint)
                points.setTextColor(ContextCompat.getColor(points.context, R.color.green_1e954d))
                // These statuses require accruedPointDate to be non-null. The same timestamp is
                // formatted twice: once as day.month.year and once as hour and minute.
                date.text = DateTimeHelper.formatFromISODateTime(item.accruedPointDate!!, "dd.MM.yyyy")
                time.text = DateTimeHelper.formatFromISODateTime(item.accruedPointDate, "HH:mm")
            }
            CheckStatus.WITHDRAWN -> {
                // Withdrawn checks show withdrawnPoint in red with the withdraw pattern. For this
                // status, withdrawnPointDate must be non-null.
                points.text = points.context.getString(R.string.withdraw_pattern, item.withdrawnPoint)
                points.setTextColor(ContextCompat.getColor(points.context, R.color.red_e00e4d))
                date.text = DateTimeHelper.formatFromISODateTime(item.withdrawnPointDate!!, "dd.MM.yyyy")
                time.text = DateTimeHelper.formatFromISODateTime(item.withdrawnPointDate, "HH:mm")
            }
            else -> {
                points.text = ""
                date.text = ""
                time.text = ""
            }
        }
    }
}

/*
 * Shows a date separator row's title. bind ignores any item that is not a DateSeparatorModel, and
 * a recycled view then keeps its previous text.
 */
package com.renletro.truckparts.ui.main.notification.viewholder

import android.view.View
import android.widget.TextView
import com.renletro.truckparts.R
import com.renletro.truckparts.data.model.helper.BaseNotificationModel
import com.renletro.truckparts.data.model.helper.DateSeparatorModel

class NotificationDateViewHolder(
    view: View
) : NotificationBaseViewHolder(view) {

    private val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)

    override fun bind(notification: BaseNotificationModel) {
        if (notification is DateSeparatorModel) {
            tvTitle.text = notification.title
        }
    }
}

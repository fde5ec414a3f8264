/*
 * Common holder type for both row kinds, so the adapter can bind any list item through a single
 * call.
 */
package com.renletro.truckparts.ui.main.notification.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renletro.truckparts.data.model.helper.BaseNotificationModel

abstract class NotificationBaseViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    abstract fun bind(notification: BaseNotificationModel)
}

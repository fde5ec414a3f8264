/*
 * Feeds a RecyclerView a mixed list of date separator rows and notification rows. getItemViewType
 * picks a type from each item's class, onCreateViewHolder turns that type into a layout and
 * holder, and onBindViewHolder passes the item to the holder's bind. update replaces the whole
 * list and redraws every row, while add appends a page and reports only the inserted range.
 */
package com.renletro.truckparts.ui.main.notification.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renletro.truckparts.R
import com.renletro.truckparts.data.model.helper.BaseNotificationModel
import com.renletro.truckparts.data.model.helper.DateSeparatorModel
import com.renletro.truckparts.data.model.helper.Notification
import com.renletro.truckparts.ui.main.notification.viewholder.NotificationBaseViewHolder
import com.renletro.truckparts.ui.main.notification.viewholder.NotificationDateViewHolder
import com.renletro.truckparts.ui.main.notification.viewholder.NotificationViewHolder
import com.renletro.truckparts.utils.extensions.inflate

class NotificationAdapter(
    private val onClick: (Notification) -> Unit
) : RecyclerView.Adapter<NotificationBaseViewHolder>() {

    /**
     * The decorations in this package also read TYPE_DATE and TYPE_NOTIFICATION to choose padding
     * and dividers.
     */
    companion object {
        const val TYPE_NOTIFICATION = 2
        const val TYPE_DATE = 1
    }

    private var notifications = arrayListOf<BaseNotificationModel>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationBaseViewHolder {
        // Any view type other than TYPE_NOTIFICATION, including TYPE_DATE, gets a date holder.
        // Only notification holders receive the click callback.
        return when (viewType) {
            TYPE_NOTIFICATION -> {
                NotificationViewHolder(
                    parent.inflate(R.layout.item_notification),
                    onClick
                )
            }
            else -> {
                NotificationDateViewHolder(
                    parent.inflate(R.layout.item_date)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: NotificationBaseViewHolder, position: Int) {
        holder.bind(
            notifications[position]
        )
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (notifications[position]) {
            is DateSeparatorModel -> {
                TYPE_DATE
            }
            else -> {
                TYPE_NOTIFICATION
            }
        }
    }

    /**
     * Stores the passed list itself rather than a copy, so later add calls append to that same
     * list object.
     */
    fun update(notifications: ArrayList<BaseNotificationModel>) {
        this.notifications = notifications
        notifyDataSetChanged()
    }

    fun add(notifications: ArrayList<BaseNotificationModel>) {
        if (notifications.isEmpty()) {
            return
        }

        val startAt = this.notifications.size

        // Skip the first new item when it falls in the same month and year as the last shown one
        with(this.notifications.last()) {
            if (month == notifications.first().month && year == notifications.first().year) {
                // The item is removed from the passed list itself, so the count given to
                // notifyItemRangeInserted covers only the items actually appended.
                notifications.remove(notifications.first())
            }
        }

        this.notifications.addAll(
            notifications
        )

        notifyItemRangeInserted(
            startAt,
            notifications.size
        )
    }
}

/*
 * Fills a notification row with its title, formatted creation time, optional description and a
 * type-specific icon, and forwards clicks to the adapter's callback. bind does nothing for items
 * that are not a Notification. setNotificationIcon picks the icon drawable from the notice type.
 */
package com.renletro.truckparts.ui.main.notification.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.renletro.truckparts.R
import com.renletro.truckparts.data.model.helper.BaseNotificationModel
import com.renletro.truckparts.data.model.helper.Notification
import com.renletro.truckparts.utils.NOTIFICATION_TYPE_NEWS
import com.renletro.truckparts.utils.NOTIFICATION_TYPE_PROMOTION
import com.renletro.truckparts.utils.NOTIFICATION_TYPE_WITHDRAWN
import com.renletro.truckparts.utils.extensions.gone
import com.renletro.truckparts.utils.extensions.visible
import com.renletro.truckparts.utils.helpers.DateTimeHelper

class NotificationViewHolder(
    view: View,
    private val onClick: (Notification) -> Unit
) : NotificationBaseViewHolder(view) {

    private val ivIcon = itemView.findViewById<ImageView>(R.id.iv_icon)
    private val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
    private val tvDescription = itemView.findViewById<TextView>(R.id.tv_description)
    private val tvDate = itemView.findViewById<TextView>(R.id.tv_date)

    override fun bind(notification: BaseNotificationModel) {
        if (notification is Notification) {
            tvTitle.text = notification.body?.title
            // The pattern shows a two-digit month and day, a four-digit year, then hours and
            // minutes.
            tvDate.text = DateTimeHelper.formatFromISODateTime(
                notification.createdAt,
                "MM.dd.yyyy HH:mm"
            )
            setNotificationIcon(notification.noticeType)

            val description = notification.body?.description
            // Visibility is set in both branches because recycled views keep the previous row's
            // state. A null body, a null description or an empty string hides the field.
            if (notification.body != null && description != null && description.isNotEmpty()) {
                tvDescription.text = notification.body?.description
                tvDescription.visible()
            } else {
                tvDescription.gone()
            }

            // The listener is set again on every bind, so a click passes the notification
            // currently shown rather than the one the view first displayed.
            itemView.setOnClickListener { onClick(notification) }
        }
    }

    /**
     * Each branch loads a drawable resource into ivIcon through Glide. Any notice type other than
     * the three named constants falls back to ic_accrued.
     */
    private fun setNotificationIcon(noticeType: String) {
        when (noticeType) {
            NOTIFICATION_TYPE_WITHDRAWN -> {
                Glide.with(ivIcon)
                    .load(R.drawable.ic_withdrawn)
                    .into(ivIcon)
            }
            NOTIFICATION_TYPE_PROMOTION -> {
                Glide.with(ivIcon)
                    .load(R.drawable.ic_promotion_enabled)
                    .into(ivIcon)
            }
            NOTIFICATION_TYPE_NEWS -> {
                Glide.with(ivIcon)
                    .load(R.drawable.ic_news)
                    .into(ivIcon)
            }
            else -> {
                Glide.with(ivIcon)
                    .load(R.drawable.ic_accrued)
                    .into(ivIcon)
            }

        }
    }
}

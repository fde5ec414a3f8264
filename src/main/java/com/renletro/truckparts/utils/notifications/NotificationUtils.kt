/*
 * Turns a push message's data map into a notification. On API 26+ it first registers the channel.
 * If the message marks the user as kicked, it deletes the stored token and posts a notification
 * that opens nothing. Otherwise it attaches a pending intent from buildPendingIntent, which
 * chooses a home-graph detail screen from the "type" key. Every notification uses the same
 * NOTIFICATION_ID, so a new one replaces the one before it.
 */
package com.renletro.truckparts.utils.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import com.renletro.truckparts.R
import com.renletro.truckparts.ui.main.MainActivity
import com.renletro.truckparts.utils.ACCRUAL
import com.renletro.truckparts.utils.NOTIFICATION_ID
import com.renletro.truckparts.utils.preference.deleteToken

/**
 * These are the "type" values that buildPendingIntent matches, compared exactly and
 * case-sensitively.
 */
private const val NEWS = "news"
private const val WITHDRAWN = "withdrawn"
private const val ACCRUED = "accrued"
private const val PROMOTION = "promotion"
private const val ACCRUED_AND_WITHDRAWN = "accrued_and_withdrawn"

/**
 * Builds and delivers the notification.
 *
 * @param context, activity context.
 */
fun NotificationManager.sendNotification(data: Map<String, String>, context: Context) {

    val contentIntent = Intent(context, MainActivity::class.java)

    // A missing key gives null here.
    val title = data["title"]
    val body = data["body"]
    // On API 26+ the channel's sound governs, and this only applies below that level.
    val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    // Create the channel for API 26+
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        // Registering an existing channel id again creates nothing new, so calling this for every
        // message is fine.
        createNotificationChannel(context)?.let { this.createNotificationChannel(it) }

    // Only the exact string "true" counts, and an absent key falls to the deep-link branch.
    val isKicked = data["is_kicked"] == "true"

    if (isKicked) {
        // The token is removed before the notification is shown. Since no content intent is set,
        // tapping the notification only dismisses it through auto-cancel.
        deleteToken(context)
        this.notify(
            NOTIFICATION_ID,
            NotificationCompat
                .Builder(
                    context,
                    context.getString(R.string.default_notification_channel_id)
                )
                .setSmallIcon(R.drawable.ic_settings)
                .setContentTitle(title)
                .setSound(soundUri)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .build()
        )
    } else {
        // Deep-link content intent for the notification
        val contentPendingIntent =
            buildPendingIntent(data, context)
        this.notify(
            NOTIFICATION_ID,
            NotificationCompat
                .Builder(
                    context,
                    context.getString(R.string.default_notification_channel_id)
                )
                .setSmallIcon(R.drawable.ic_settings)
                .setContentTitle(title)
                .setSound(soundUri)
                .setContentText(body)
                // set the content intent
                .setContentIntent(contentPendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .build()
        )
    }
}

/**
 * Returns null below API 26, where channels don't exist.
 */
private fun createNotificationChannel(context: Context): NotificationChannel? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

        val notificationChannelId =
            context.getString(R.string.default_notification_channel_id)
        val notificationChannelName = context.getString(R.string.channel_name)
        val notificationChannelDescription = context.getString(R.string.channel_description)
        // Once created, the channel's importance can't be changed by the app, so later edits here
        // don't reach existing installs.
        NotificationChannel(
            notificationChannelId, notificationChannelName,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = notificationChannelDescription
        }
    } else null
}

/**
 * For the known types, a missing id throws IllegalStateException and a non-numeric one throws
 * NumberFormatException. Any other type opens MainActivity on its start screen.
 */
private fun buildPendingIntent(data: Map<String, String>, context: Context): PendingIntent {
    // Each known branch overwrites these zero defaults, and unknown types return before they are
    // used.
    var destination = 0
    var graph = 0
    var gotoGraph = 0
    var arg = bundleOf()

    when (data["type"]) {
        // For example, type "accrued" with id "42" opens brandsDetailFragment with itemId 42 and
        // contentType ACCRUAL.
        ACCRUED_AND_WITHDRAWN, ACCRUED, WITHDRAWN -> {
            destination = R.id.brandsDetailFragment
            graph = R.navigation.home_nav_graph
            arg = bundleOf(
                "itemId" to (data["id"]?.toInt() ?: throw IllegalStateException("-1")),
                "contentType" to ACCRUAL
            )
            gotoGraph = graph
        }

        // For example, type "news" with id "7" opens promotionDetailFragment with promotionId 7.
        PROMOTION, NEWS -> {
            var id: Int = data["id"]?.toInt() ?: throw IllegalStateException("-1")
            graph = R.navigation.home_nav_graph
            arg = bundleOf(
                "promotionId" to id,
            )
            gotoGraph = graph
            destination = R.id.promotionDetailFragment
        }

        else -> return PendingIntent.getActivity(
            context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
    }
    // The builder also puts the graph's start destination beneath the target, so Back returns
    // there and doesn't exit.
    return NavDeepLinkBuilder(context)
        .setComponentName(MainActivity::class.java)
        .setGraph(gotoGraph)
        .setDestination(destination)
        .setArguments(arg)
        .createPendingIntent()
}

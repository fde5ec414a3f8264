package com.renletro.truckparts.utils.notifications

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renletro.truckparts.utils.preference.setDeviceToken

/**
 * Receives the push messages: each data message is shown by sendNotification, and the device
 * token is kept for getDeviceToken(), which MainActivity sends to the server.
 */
class PushNotificationService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .sendNotification(message.data, applicationContext)
    }

    override fun onNewToken(token: String) {
        setDeviceToken(token)
    }
}

/*
 * Fetches one page of notifications through the API, turning any thrown exception into a null
 * result.
 */
package com.renletro.truckparts.data.repository

import com.renletro.truckparts.data.api.NotificationsApi
import com.renletro.truckparts.data.model.response.NotificationResponse
import retrofit2.Response

class NotificationsRepo(private var api: NotificationsApi) {

    suspend fun getNotification(page: Int): Response<NotificationResponse>? {
        return try {
            api.getNotifications(page)
        } catch (e: Exception) {
            // Callers must treat null as failure.
            null
        }
    }
}

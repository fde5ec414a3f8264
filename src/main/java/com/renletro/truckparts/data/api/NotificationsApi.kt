/*
 * Retrofit endpoint fetching one page of notifications; the raw Response leaves status checks to
 * the caller.
 */
package com.renletro.truckparts.data.api

import com.renletro.truckparts.data.model.response.NotificationResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface NotificationsApi {

    @GET("notification/")
    suspend fun getNotifications(
        @Query("page") page: Int
    ): Response<NotificationResponse>
}

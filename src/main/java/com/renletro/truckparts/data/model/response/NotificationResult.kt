/*
 * Gson model of one group of Notification items, labelled by month and year, both kept as strings.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName
import com.renletro.truckparts.data.model.helper.Notification

data class NotificationResult(
    @SerializedName("month")
    val month: String,
    @SerializedName("year")
    val year: String,
    @SerializedName("notifications")
    val notifications: ArrayList<Notification>
)

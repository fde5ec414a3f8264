/*
 * Holds one notification as parsed by Gson; the point amounts arrive as strings under snake_case
 * keys.
 */
package com.renletro.truckparts.data.model.helper

import com.google.gson.annotations.SerializedName

data class NotificationBody(
    @SerializedName("accrued_point") val accruedPoint: String,
    val description: String,
    @SerializedName("object_id") val objectId: Int,
    val status: String,
    val title: String,
    @SerializedName("withdrawn_point") val withdrawnPoint: String
)

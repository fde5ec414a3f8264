/*
 * Gson model wrapping the results list of NotificationResult groups.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @SerializedName("results")
    val results: ArrayList<NotificationResult>
)

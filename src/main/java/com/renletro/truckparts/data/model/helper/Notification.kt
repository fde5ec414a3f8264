/*
 * Gson model of one notification. Annotated fields map snake_case JSON keys, while dateTypeTitle,
 * month and year have no annotation, so Gson reads them under these exact names.
 */
package com.renletro.truckparts.data.model.helper

import com.google.gson.annotations.SerializedName

data class Notification(
    val body: NotificationBody? = null,
    @SerializedName("created_at") val createdAt: String = "",
    override var id:Int,
    @SerializedName("is_on_credit") val isOnCredit: Boolean = false,
    @SerializedName("is_viewed") val isViewed: Boolean = false,
    @SerializedName("notice_type") var noticeType: String = "",
    var dateTypeTitle: String = "",
    override var month: String = "",
    override var year: String = ""
) : BaseNotificationModel()

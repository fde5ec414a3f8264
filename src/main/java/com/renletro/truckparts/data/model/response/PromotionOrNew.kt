/*
 * Gson model of a promotion or news entry; image is nullable and createdAt stays a string.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

data class PromotionOrNew(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("created_at")
    val createdAt: String
)

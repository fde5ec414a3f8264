/*
 * Gson model of one promotion or news item's details; createdAt stays the raw created_at string
 * and images is a list of PromotionAndNewImage.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

data class PromotionNewDetailResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("images")
    val images: ArrayList<PromotionAndNewImage>
)

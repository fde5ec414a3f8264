/*
 * Describes one banner as Gson reads it; image and description are nullable, so either may be
 * absent.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

data class BannerResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String?
)

/*
 * Gson model holding a single image string from the JSON image key.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

data class PromotionAndNewImage(
    @SerializedName("image")
    val image: String
)

/*
 * Gson model pairing a nullable next value with the results list of PromotionOrNew entries.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

data class PromotionsOrNewsResponse(
    @SerializedName("next")
    val next: Int?,
    @SerializedName("results")
    val results: List<PromotionOrNew>
)

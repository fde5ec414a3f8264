/*
 * Bundles one banner with a list of promotions, which Gson reads from the singular promotion key.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

data class BannerAndPromotionResponse(
    @SerializedName("banner")
    val banner: BannerResponse,
    @SerializedName("promotion")
    val promotions: ArrayList<PromotionOrNew>
)

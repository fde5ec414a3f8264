/*
 * Gson model pairing a nullable next value with the results list, read into brands.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

data class BrandsResponse(
    @SerializedName("next")
    val next: Int?,
    @SerializedName("results")
    val brands: List<Brand>
)

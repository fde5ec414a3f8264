/*
 * Gson model pairing a nullable next value with the results list, read into branches.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

data class BranchesResponse(
    @SerializedName("next")
    val next: Int?,
    @SerializedName("results")
    val branches: List<Branch>
)

/*
 * Wraps one page of the check list: the total count, nullable next and previous values, and the
 * checks read from the "results" key.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ChecksResponse(
    @SerializedName("count")
    val count: Int,

    @SerializedName("next")
    val next: Int?,

    @SerializedName("previous")
    val previous: Int?,

    @SerializedName("results")
    val checks: ArrayList<Check>
)

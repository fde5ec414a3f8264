/*
 * Gson model of a brand: an id and a logo declared nullable.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("id")
    val id: Int,
    @SerializedName("logo")
    val logo: String?
)

/*
 * Gson model of one image entry: an id and an image string.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

data class BranchImage(
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String
)

/*
 * Holds a branch's id, title and address with the BranchImage list read from the images key.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

data class BranchDetailCheck(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("images")
    val images: ArrayList<BranchImage>
)

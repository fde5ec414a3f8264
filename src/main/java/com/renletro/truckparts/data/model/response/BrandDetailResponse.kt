/*
 * Gson model of one brand's details; address and link are declared nullable, and images reuses the
 * BranchImage model.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

data class BrandDetailResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("address")
    val address: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("images")
    val images: ArrayList<BranchImage>
)

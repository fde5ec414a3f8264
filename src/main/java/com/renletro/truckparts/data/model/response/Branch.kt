/*
 * Describes one branch as Gson reads it, taking the open flag from the is_filial_open key.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

data class Branch(
    @SerializedName("id")
    val id: Int,
    @SerializedName("address")
    val address: String,
    @SerializedName("distance")
    val distance: Double?,
    @SerializedName("image")
    val image: String,
    @SerializedName("is_filial_open")
    val isFilialOpen: Boolean,
    @SerializedName("position")
    val position: Int,
    @SerializedName("title")
    val title: String
)

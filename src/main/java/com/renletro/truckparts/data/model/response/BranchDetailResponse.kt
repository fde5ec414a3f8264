/*
 * Gson model of one branch's details, each field filled from the JSON key named in its
 * SerializedName; distance is the only field declared nullable.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

data class BranchDetailResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("distance")
    val distance: Double?,
    @SerializedName("images")
    val images: ArrayList<BranchImage>,
    @SerializedName("week_days")
    val weekDays: ArrayList<WeekDay>,
    @SerializedName("is_filial_open")
    val isFilialOpen: Boolean,
    @SerializedName("phone_numbers")
    val phoneNumbers: ArrayList<PhoneNumber>,
    @SerializedName("geolocation")
    val geolocation: Geolocation
)

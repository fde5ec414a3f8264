/*
 * Gson maps one check entry of the paged check list onto this class. It holds the accrued and
 * withdrawn points with their dates, the place from the "filial" key, and a required status.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

data class Check(
    @SerializedName("id")
    val id: Int,

    @SerializedName("accrued_point")
    val accruedPoint: Double?,

    @SerializedName("accrued_point_date")
    val accruedPointDate: String?,

    @SerializedName("filial")
    val brand: CheckListBrand?,

    @SerializedName("withdrawn_point")
    val withdrawnPoint: Double?,

    @SerializedName("withdrawn_point_date")
    val withdrawnPointDate: String?,

    @SerializedName("status")
    val status: CheckStatus,
)

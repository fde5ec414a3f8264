/*
 * Gson fills this from one check's detail JSON. Payment amounts arrive as strings, while points
 * and their dates are handled as in Check. It also carries credit flags, the owed balance and the
 * "filial" place as BranchDetailCheck.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only id, isActive, status and isOnCredit are non-nullable types; every other field may be null
 * when the JSON holds null.
 */
data class CheckDetailResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("money_paid")
    val moneyPaid: String?,

    @SerializedName("bonus_paid")
    val bonusPaid: String?,

    @SerializedName("total_paid")
    val totalPaid: String?,

    @SerializedName("accrued_point")
    val accruedPoint: Double?,

    @SerializedName("accrued_point_date")
    val accruedPointDate: String?,

    @SerializedName("withdrawn_point")
    val withdrawnPoint: Double?,

    @SerializedName("withdrawn_point_date")
    val withdrawnPointDate: String?,

    @SerializedName("is_active")
    val isActive: Boolean,

    @SerializedName("status")
    val status: CheckStatus,

    @SerializedName("is_on_credit")
    val isOnCredit: Boolean,

    @SerializedName("balance_owed")
    val balanceOwed: Double?,

    @SerializedName("due_date")
    val dueDate: String?,

    @SerializedName("filial")
    val branch: BranchDetailCheck?
)

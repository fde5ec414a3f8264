/*
 * Lists the three check statuses Gson reads from the "status" key, and each constant keeps its
 * JSON string in value.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

enum class CheckStatus(val value: String) {
    @SerializedName("accrued")
    ACCRUED("accrued"),

    @SerializedName("withdrawn")
    WITHDRAWN("withdrawn"),

    @SerializedName("accrued_and_withdrawn")
    ACCRUED_AND_WITHDRAWN("accrued_and_withdrawn");
}

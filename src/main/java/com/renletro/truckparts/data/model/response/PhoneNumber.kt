/*
 * Gson model of one phone entry: the number as a string and two flags, is_phone and is_whatsapp.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

data class PhoneNumber(
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("is_phone")
    val isPhone: Boolean,
    @SerializedName("is_whatsapp")
    val isWhatsapp: Boolean
)

/*
 * Gson maps the snake_case keys expiration_date and qr_code onto two non-null string fields.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

data class QrCodeResponse(
    @SerializedName("expiration_date")
    val expirationDate: String,
    @SerializedName("qr_code")
    val qrCode: String,
)

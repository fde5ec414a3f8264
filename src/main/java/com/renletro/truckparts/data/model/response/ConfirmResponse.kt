/*
 * Holds a token and a profile flag that Gson reads under JSON keys equal to the property names.
 */
package com.renletro.truckparts.data.model.response

data class ConfirmResponse(
    val token: String,
    val is_profile_completed: Boolean
)

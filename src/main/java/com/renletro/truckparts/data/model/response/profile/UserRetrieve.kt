/*
 * Describes the user profile that Gson fills from JSON whose keys match these snake_case property
 * names.
 */
package com.renletro.truckparts.data.model.response.profile

import com.google.gson.annotations.SerializedName

data class UserRetrieve(
    val first_name: String,
    var phone: String,
    val avatar: String?,
    val last_name: String,
    val gender: String,
    val birth_date: String,
    val city: String,
    val has_notification: Boolean,
    val wallet: UserGetWallet,
    @SerializedName("help_page")
    val helpPage: HelpPage?,
)

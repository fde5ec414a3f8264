/*
 * Gson fills this from the android_version and android_force_update keys, keeping the version as a
 * string.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

data class AppVersion(
    @SerializedName("android_version")
    val androidVersion: String,
    @SerializedName("android_force_update")
    val androidForceUpdate: Boolean
)

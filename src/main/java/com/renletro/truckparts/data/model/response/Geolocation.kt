/*
 * Holds a coordinate pair read from the "lat" and "long" JSON keys.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

data class Geolocation(
    @SerializedName("lat")
    val lat: Double,

    @SerializedName("long")
    val long: Double
)

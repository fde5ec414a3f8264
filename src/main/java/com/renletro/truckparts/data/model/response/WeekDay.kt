/*
 * One schedule row mapped by Gson: the days and time as text, plus a weekends flag.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

data class WeekDay(
    @SerializedName("days")
    val days: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("isWeekends")
    val isWeekends: Boolean,
)

/*
 * Gson model of one condition: a title and a description string.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

data class ProgramCondition(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String
)

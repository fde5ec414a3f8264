/*
 * Help text in two title and text pairs; every field is nullable, so any section may be absent.
 */
package com.renletro.truckparts.data.model.response.profile

import com.google.gson.annotations.SerializedName

data class HelpPage(
    @SerializedName("text_1")
    val text1: String?,
    @SerializedName("title_1")
    val title1: String?,
    @SerializedName("text_2")
    val text2: String?,
    @SerializedName("title_2")
    val title2: String?,
)

/*
 * Holds the id, address and title of the place nested under "filial" in each Check.
 */
package com.renletro.truckparts.data.model.response

import com.google.gson.annotations.SerializedName

data class CheckListBrand(
    @SerializedName("id")
    val id: Int,

    @SerializedName("address")
    val address: String,

    @SerializedName("title")
    val title: String,
)

/*
 * An icon entry made of a numeric id, a title and an image string.
 */
package com.renletro.truckparts.data.model.response.profile

data class ContactIcon(
    val id : Int,
    val title : String,
    val image : String
)

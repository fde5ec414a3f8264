/*
 * One contact entry pairing a nested ContactIcon with its own id, title and link.
 */
package com.renletro.truckparts.data.model.response.profile

data class ContactList(

    val id : Int,
    val icon_image : ContactIcon,
    val title : String,
    val link : String
)

/*
 * Wraps one optional avatar string, which defaults to null.
 */
package com.renletro.truckparts.data.model.response.profile

data class UserAvatarUpdate(
    val avatar: String? = null
)

/*
 * Holds optional user profile fields that can each be set after construction.
 */
package com.renletro.truckparts.data.model.response

class UserResponse(
    var first_name: String? = null,
    var last_name: String? = null,
    var gender: String? = null,
    var birth_date: String? = null,
    var city: Int? = null
) {
    fun isFull(): Boolean {
        // True only when every field is set: empty strings count as missing, and a city of 0
        // counts as unset, like null.
        return !(first_name.isNullOrEmpty() || last_name.isNullOrEmpty() || gender.isNullOrEmpty() || birth_date.isNullOrEmpty() || city == null || city == 0)
    }
}

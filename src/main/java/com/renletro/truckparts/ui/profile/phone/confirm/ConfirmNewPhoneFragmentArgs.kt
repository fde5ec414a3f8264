/*
 * Holds the two required string arguments for the confirmation screen and converts them to and
 * from a Bundle under the keys "new_phone_number" and "old_phone_number". toBundle and fromBundle
 * use the same keys, so a round trip gives an equal object.
 */
package com.renletro.truckparts.ui.profile.phone.confirm

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

data class ConfirmNewPhoneFragmentArgs(
    val newPhoneNumber: String,
    val oldPhoneNumber: String
) : NavArgs {
    fun toBundle() = bundleOf(
        "new_phone_number" to newPhoneNumber,
        "old_phone_number" to oldPhoneNumber
    )

    /**
     * Two instances are equal when both phone strings match, the same fields the data class uses
     * for hashCode.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ConfirmNewPhoneFragmentArgs -> false
        else -> newPhoneNumber == other.newPhoneNumber && oldPhoneNumber == other.oldPhoneNumber
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmNewPhoneFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = ConfirmNewPhoneFragmentArgs::class.java.classLoader
            // A missing key and a null value are rejected separately, and each throws
            // IllegalArgumentException.
            if (!bundle.containsKey("new_phone_number")) {
                throw IllegalArgumentException("Required argument \"new_phone_number\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null passes containsKey and is rejected here.
            val newPhoneNumber = bundle.getString("new_phone_number")
                ?: throw IllegalArgumentException("Argument \"new_phone_number\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("old_phone_number")) {
                throw IllegalArgumentException("Required argument \"old_phone_number\" is missing and does not have an android:defaultValue")
            }
            val oldPhoneNumber = bundle.getString("old_phone_number")
                ?: throw IllegalArgumentException("Argument \"old_phone_number\" is marked as non-null but was passed a null value.")
            return ConfirmNewPhoneFragmentArgs(newPhoneNumber, oldPhoneNumber)
        }

    }
}

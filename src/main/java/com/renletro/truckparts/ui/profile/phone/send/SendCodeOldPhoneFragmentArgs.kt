/*
 * Carries the current phone number to the send-code screen as a navigation argument. toBundle
 * stores it under "phone_number" and fromBundle reads that same key, so the two round-trip with
 * each other.
 */
package com.renletro.truckparts.ui.profile.phone.send

import android.os.Bundle
import androidx.navigation.NavArgs

data class SendCodeOldPhoneFragmentArgs(
    val phoneNumber: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone_number", this.phoneNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendCodeOldPhoneFragmentArgs {
            // The class loader is set first, so the Bundle can unpack its values with this app's
            // classes.
            bundle.setClassLoader(SendCodeOldPhoneFragmentArgs::class.java.classLoader)
            val __phoneNumber : String?
            if (bundle.containsKey("phone_number")) {
                __phoneNumber = bundle.getString("phone_number")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue")
            }
            return SendCodeOldPhoneFragmentArgs(__phoneNumber)
        }
    }
}

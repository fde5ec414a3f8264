/*
 * Carries the old phone number between screens as a navigation argument. toBundle writes it under
 * the key "old_phone_number" and fromBundle reads it back from that same key, so a Bundle built by
 * one is accepted by the other.
 */
package com.renletro.truckparts.ui.profile.phone.send

import android.os.Bundle
import androidx.navigation.NavArgs

data class SendCodeNewPhoneFragmentArgs(
    val oldPhoneNumber: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("old_phone_number", this.oldPhoneNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendCodeNewPhoneFragmentArgs {
            // The class loader is set before any read, so the Bundle can unpack its contents with
            // this app's classes.
            bundle.setClassLoader(SendCodeNewPhoneFragmentArgs::class.java.classLoader)
            val __oldPhoneNumber : String?
            if (bundle.containsKey("old_phone_number")) {
                __oldPhoneNumber = bundle.getString("old_phone_number")
                if (__oldPhoneNumber == null) {
                    throw IllegalArgumentException("Argument \"old_phone_number\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"old_phone_number\" is missing and does not have an android:defaultValue")
            }
            return SendCodeNewPhoneFragmentArgs(__oldPhoneNumber)
        }
    }
}

/*
 * Carries the phone argument for ConfirmFragment and converts it to and from a Bundle under the
 * key "phone". When the key is missing, the phone falls back to "unknown".
 */
package com.renletro.truckparts.ui.auth.code

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConfirmFragmentArgs(
    val phone: String = "unknown"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmFragmentArgs {
            bundle.classLoader = ConfirmFragmentArgs::class.java.classLoader
            // A key that is present but holds null is not replaced by the default; it reaches the
            // check below and throws.
            val __phone : String? = if (bundle.containsKey("phone")) {
                bundle.getString("phone")
            } else {
                "unknown"
            }
            if (__phone == null) {
                throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
            }
            return ConfirmFragmentArgs(__phone)
        }
    }
}

/*
 * Carries two integer navigation arguments to and from a Bundle. Both default to -1 when absent,
 * so a missing argument and an explicit -1 look the same.
 */
package com.renletro.truckparts

import android.os.Bundle
import androidx.navigation.NavArgs

data class BrandsDetailFragmentArgs(
        val itemId: Int = -1,
        val contentType: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // These key strings must match the ones read back in fromBundle.
        result.putInt("itemId", this.itemId)
        result.putInt("contentType", this.contentType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandsDetailFragmentArgs {
            // Sets the class loader so unparcelling the bundle resolves the app's classes.
            bundle.classLoader = BrandsDetailFragmentArgs::class.java.classLoader
            val __itemId : Int
            // A missing key falls back to -1, the constructor default. For example,
            // fromBundle(Bundle()) yields itemId = -1 and contentType = -1.
            if (bundle.containsKey("itemId")) {
                __itemId = bundle.getInt("itemId")
            } else {
                __itemId = -1
            }
            val __contentType : Int
            if (bundle.containsKey("contentType")) {
                __contentType = bundle.getInt("contentType")
            } else {
                __contentType = -1
            }
            return BrandsDetailFragmentArgs(__itemId, __contentType)
        }
    }
}

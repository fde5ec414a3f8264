/*
 * Holds the promotionId navigation argument and converts it to and from a Bundle under the key
 * "promotionId". The value -1 stands for an absent id.
 */
package com.renletro.truckparts.ui.main.promotion.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class PromotionDetailFragmentArgs(
    val promotionId: Int = -1
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("promotionId", this.promotionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromotionDetailFragmentArgs {
            // Sets the bundle's class loader to this class's loader before reading.
            bundle.classLoader = PromotionDetailFragmentArgs::class.java.classLoader
            val __promotionId : Int
            // A missing key yields -1, the same as the constructor default.
            if (bundle.containsKey("promotionId")) {
                __promotionId = bundle.getInt("promotionId")
            } else {
                __promotionId = -1
            }
            return PromotionDetailFragmentArgs(__promotionId)
        }
    }
}

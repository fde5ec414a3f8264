/*
 * Lets the gallery reach the home graph's global actions to promotion or brand detail. Each call
 * forwards its arguments unchanged, with -1 for any that is left out.
 */
package com.renletro.truckparts.ui.main.gallery

import androidx.navigation.NavDirections
import com.renletro.truckparts.HomeNavGraphDirections

/**
 * The constructor is private, so the class is used only through its companion.
 */
class GalleryFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToPromotionDetailFragment(promotionId: Int = -1): NavDirections =
            HomeNavGraphDirections.actionGlobalToPromotionDetailFragment(promotionId)

        fun actionGlobalToBrandsDetailFragment(itemId: Int = -1, contentType: Int = -1):
            NavDirections = HomeNavGraphDirections.actionGlobalToBrandsDetailFragment(itemId,
            contentType)
    }
}

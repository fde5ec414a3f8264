/*
 * Wraps the app's global navigation actions so this screen can build promotion-detail or
 * brand-detail directions, with each identifier defaulting to -1.
 */
package com.renletro.truckparts

class HomeDetailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToPromotionDetailFragment(promotionId: Int = -1) =
            HomeNavGraphDirections.actionGlobalToPromotionDetailFragment(promotionId)

        fun actionGlobalToBrandsDetailFragment(itemId: Int = -1, contentType: Int = -1) =
            HomeNavGraphDirections.actionGlobalToBrandsDetailFragment(itemId, contentType)
    }
}

/*
 * Lists the global actions reachable from the banner screen and delegates them to the home graph's
 * directions; -1 is forwarded for any id the caller leaves out.
 */
package com.renletro.truckparts.ui.main.home.banner

import androidx.navigation.NavDirections
import com.renletro.truckparts.HomeNavGraphDirections

class BannerFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToPromotionDetailFragment(promotionId: Int = -1): NavDirections =
        HomeNavGraphDirections.actionGlobalToPromotionDetailFragment(promotionId)

    fun actionGlobalToBrandsDetailFragment(itemId: Int = -1, contentType: Int = -1): NavDirections
        = HomeNavGraphDirections.actionGlobalToBrandsDetailFragment(itemId, contentType)
  }
}

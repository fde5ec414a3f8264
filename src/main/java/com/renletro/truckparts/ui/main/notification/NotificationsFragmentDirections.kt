/*
 * Builds navigation actions for notification taps by delegating to the global actions in
 * HomeNavGraphDirections, with -1 as the default id and content type when a caller omits them.
 */
package com.renletro.truckparts.ui.main.notification

import androidx.navigation.NavDirections
import com.renletro.truckparts.HomeNavGraphDirections

class NotificationsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToPromotionDetailFragment(promotionId: Int = -1): NavDirections =
        HomeNavGraphDirections.actionGlobalToPromotionDetailFragment(promotionId)

    fun actionGlobalToBrandsDetailFragment(
      itemId: Int = -1,
      contentType: Int = -1,
    ): NavDirections = HomeNavGraphDirections.actionGlobalToBrandsDetailFragment(itemId, contentType)
  }
}

/*
 * Builds navigation requests for leaving the home screen. Four actions carry only an action id and
 * no arguments. The two global actions are delegated to the home graph's generated directions, so
 * they produce the same request as other screens in that graph.
 */
package com.renletro.truckparts.ui.main.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renletro.truckparts.HomeNavGraphDirections
import com.renletro.truckparts.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragmentToHomeDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_homeDetailFragment)

    fun actionHomeFragmentToAccrualNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_accrual_nav_graph)

    fun actionHomeFragmentToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_notificationsFragment)

    fun actionHomeFragmentToBannerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_bannerFragment)

    /**
     * When the caller passes no id, -1 is forwarded as the argument value; both arguments of the
     * brands action below default the same way.
     */
    fun actionGlobalToPromotionDetailFragment(promotionId: Int = -1): NavDirections =
        HomeNavGraphDirections.actionGlobalToPromotionDetailFragment(promotionId)

    fun actionGlobalToBrandsDetailFragment(itemId: Int = -1, contentType: Int = -1): NavDirections
        = HomeNavGraphDirections.actionGlobalToBrandsDetailFragment(itemId, contentType)
  }
}

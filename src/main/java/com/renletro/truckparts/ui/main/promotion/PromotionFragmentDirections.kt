/*
 * Builds the navigation action from the promotion list to its detail screen. The promotion id is
 * stored in a bundle under the key "promotionId". The action class is private, so the companion
 * factory is the only way to create one.
 */
package com.renletro.truckparts.ui.main.promotion

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renletro.truckparts.R

class PromotionFragmentDirections private constructor() {
  private data class ActionPromotionFragmentToPromotionDetailFragment(
    val promotionId: Int = -1
  ) : NavDirections {
    override fun getActionId(): Int
      = R.id.action_promotionFragment_to_promotionDetailFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("promotionId", this.promotionId)
        return result
      }
  }

  companion object {
    /**
     * If no id is passed, -1 is sent as the promotion id.
     */
    fun actionPromotionFragmentToPromotionDetailFragment(promotionId: Int = -1): NavDirections =
        ActionPromotionFragmentToPromotionDetailFragment(promotionId)
  }
}

/*
 * Builds NavDirections for two global navigation actions. Each private data class pairs an action
 * id with a Bundle of its Int arguments. The companion factories are the only way to create them
 * outside this file. Any argument left out defaults to -1.
 */
package com.renletro.truckparts

import android.os.Bundle

import androidx.navigation.NavDirections

private data class ActionGlobalToPromotionDetailFragment(
    val promotionId: Int = -1
) : NavDirections {
    override fun getActionId() = R.id.action_global_to_promotionDetailFragment

    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("promotionId", this.promotionId)
            return result
        }
}

private data class ActionGlobalToBrandsDetailFragment(
    val itemId: Int = -1,
    val contentType: Int = -1
) : NavDirections {
    override fun getActionId() = R.id.action_global_to_brandsDetailFragment

    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("itemId", this.itemId)
            result.putInt("contentType", this.contentType)
            return result
        }

    /**
     * Combines itemId and then contentType with the usual 31 multiplier, so itemId 2 and
     * contentType 3 give 2*31+3 = 65.
     */
    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + contentType.hashCode()
        return result
    }
}

class HomeNavGraphDirections private constructor() {
    companion object {
        fun actionGlobalToPromotionDetailFragment(promotionId: Int = -1): NavDirections =
            ActionGlobalToPromotionDetailFragment(promotionId)

        fun actionGlobalToBrandsDetailFragment(itemId: Int = -1, contentType: Int = -1): NavDirections =
            ActionGlobalToBrandsDetailFragment(itemId, contentType)
    }
}

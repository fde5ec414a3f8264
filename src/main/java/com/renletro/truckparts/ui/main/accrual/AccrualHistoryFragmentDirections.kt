/*
 * Builds navigation directions from the accrual history screen to a brand detail screen, carrying
 * an item id and a content type as bundle arguments.
 */
package com.renletro.truckparts.ui.main.accrual

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renletro.truckparts.R

class AccrualHistoryFragmentDirections private constructor() {
  private data class ActionAccrualHistoryFragmentToBrandsDetailFragment2(
    val itemId: Int = -1,
    val contentType: Int = -1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_accrualHistoryFragment_to_brandsDetailFragment2

    /**
     * Both arguments are always put in the bundle, so a caller that omits them passes -1 for each.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("itemId", this.itemId)
        result.putInt("contentType", this.contentType)
        return result
      }
  }

  companion object {
    fun actionAccrualHistoryFragmentToBrandsDetailFragment2(
      itemId: Int = -1,
      contentType: Int = -1
    ): NavDirections = ActionAccrualHistoryFragmentToBrandsDetailFragment2(itemId, contentType)
  }
}

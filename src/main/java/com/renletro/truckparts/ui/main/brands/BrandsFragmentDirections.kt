/*
 * Builds the navigation action from the brands list to the brand detail screen, packing the item
 * id and content type into the argument bundle; both default to -1 when the caller leaves them
 * out.
 */
package com.renletro.truckparts.ui.main.brands

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renletro.truckparts.R

class BrandsFragmentDirections private constructor() {
  private data class ActionBrandsFragmentToBrandsDetailFragment(
    val itemId: Int = -1,
    val contentType: Int = -1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_brandsFragment_to_brandsDetailFragment

    /**
     * Both keys are written even when their values are still the -1 default.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("itemId", this.itemId)
        result.putInt("contentType", this.contentType)
        return result
      }
  }


  companion object {
    fun actionBrandsFragmentToBrandsDetailFragment(itemId: Int = -1, contentType: Int = -1):
        NavDirections = ActionBrandsFragmentToBrandsDetailFragment(itemId, contentType)
  }
}

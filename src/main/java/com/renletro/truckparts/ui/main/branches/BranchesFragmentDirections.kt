/*
 * Builds the navigation action from the branches screen to the brand detail screen, packing an
 * item id and a content type into the argument bundle that the destination reads.
 */
package com.renletro.truckparts.ui.main.branches

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renletro.truckparts.R

class BranchesFragmentDirections private constructor() {
    private data class ActionBranchesFragmentToBrandsDetailFragment(
      val itemId: Int = -1,
      val contentType: Int = -1
    ) : NavDirections {
        /**
         * Picks the navigation action resource that the navigation controller resolves to its
         * destination.
         */
        override fun getActionId(): Int = R.id.action_branchesFragment_to_brandsDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Both keys are always written, so omitted arguments arrive as -1, for example itemId
            // 5 with contentType left out gives itemId=5 and contentType=-1.
            result.putInt("itemId", this.itemId)
            result.putInt("contentType", this.contentType)
            return result
        }
    }

    companion object {
        fun actionBranchesFragmentToBrandsDetailFragment(itemId: Int = -1,
          contentType: Int = -1): NavDirections =
                ActionBranchesFragmentToBrandsDetailFragment(itemId, contentType)
    }
}

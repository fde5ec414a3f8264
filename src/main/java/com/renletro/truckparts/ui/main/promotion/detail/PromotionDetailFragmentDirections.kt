/*
 * Builds the navigation action from the promotion detail screen to the gallery. It carries the
 * tapped image position and the image path array as Bundle arguments. The action class is private,
 * so callers reach it only through the companion factory.
 */
package com.renletro.truckparts.ui.main.promotion.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renletro.truckparts.R

class PromotionDetailFragmentDirections private constructor() {
    private data class ActionPromotionDetailFragmentToGalleryFragment(
        val imagePosition: Int = -1,
        val imagesPath: Array<String>
    ) : NavDirections {
        /**
         * Identifies which navigation action the controller follows.
         */
        override fun getActionId(): Int = R.id.action_promotionDetailFragment_to_galleryFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The keys "imagePosition" and "imagesPath" must match the names the gallery reads.
            result.putInt("imagePosition", this.imagePosition)
            result.putStringArray("imagesPath", this.imagesPath)
            return result
        }
    }

    companion object {
        /**
         * imagePosition defaults to -1 when omitted, while imagesPath must always be supplied.
         */
        fun actionPromotionDetailFragmentToGalleryFragment(imagePosition: Int = -1,
                imagesPath: Array<String>): NavDirections =
                ActionPromotionDetailFragmentToGalleryFragment(imagePosition, imagesPath)
    }
}

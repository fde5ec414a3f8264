/*
 * Builds the navigation action to the gallery, packing the start image position and the image
 * paths into the action's argument Bundle.
 */
package com.renletro.truckparts

import android.os.Bundle
import androidx.navigation.NavDirections

class BrandsDetailFragmentDirections private constructor() {
    private data class ActionBrandsDetailFragmentToGalleryFragment(
            val imagePosition: Int = -1,
            val imagesPath: kotlin.Array<String>
    ) : NavDirections {
        /**
         * Action id the NavController follows for this direction.
         */
        override fun getActionId(): Int = R.id.action_brandsDetailFragment_to_galleryFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("imagePosition", this.imagePosition)
            // imagesPath has no default, so every caller must supply the array.
            result.putStringArray("imagesPath", this.imagesPath)
            return result
        }
    }

    companion object {
        /**
         * imagePosition defaults to -1 when the caller does not pass it.
         */
        fun actionBrandsDetailFragmentToGalleryFragment(imagePosition: Int = -1, imagesPath: kotlin.Array<String>): NavDirections = ActionBrandsDetailFragmentToGalleryFragment(imagePosition, imagesPath)
    }
}

/*
 * Converts the gallery's start position and image paths between a navigation Bundle and a typed
 * object. toBundle and fromBundle must use the same key strings, or reading back loses values or
 * throws.
 */
package com.renletro.truckparts.ui.main.gallery

import android.os.Bundle
import androidx.navigation.NavArgs

data class GalleryFragmentArgs(
    val imagePosition: Int = -1,
    val imagesPath: Array<String>,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("imagePosition", this.imagePosition)
        result.putStringArray("imagesPath", this.imagesPath)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(GalleryFragmentArgs::class.java.classLoader)
            val __imagePosition : Int
            // If the position is absent, it falls back to -1, the same as the constructor default.
            if (bundle.containsKey("imagePosition")) {
                __imagePosition = bundle.getInt("imagePosition")
            } else {
                __imagePosition = -1
            }
            // The path array is required. A missing key or a stored null throws
            // IllegalArgumentException, so a returned object never holds a null array.
            val __imagesPath : Array<String>?
            if (bundle.containsKey("imagesPath")) {
                __imagesPath = bundle.getStringArray("imagesPath")
                if(__imagesPath == null) {
                    throw IllegalArgumentException("Argument \"imagesPath\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imagesPath\" is missing and does not have an android:defaultValue")
            }
            return GalleryFragmentArgs(__imagePosition, __imagesPath)
        }
    }
}

// Stand-in for android-image-cropper (com.theartofdev.edmodo.cropper), written for this app:
// CropImageActivity picks an image (ACTION_GET_CONTENT), crops it to the centred square when the
// aspect ratio is fixed, saves it in the cache dir and returns its file Uri. Only the members the
// app calls.
package com.theartofdev.edmodo.cropper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.File
import java.io.IOException

object CropImage {
    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203
    internal const val EXTRA_FIX_ASPECT_RATIO = "fix_aspect_ratio"
    internal const val EXTRA_URI = "uri"
    internal const val EXTRA_ERROR = "error"

    @JvmStatic
    fun activity() = ActivityBuilder()

    /** [ActivityResult.uri] is Uri.EMPTY when there is no image (cancelled or failed). */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getActivityResult(data: Intent?) = ActivityResult(
        data?.getParcelableExtra(EXTRA_URI) ?: Uri.EMPTY,
        data?.getSerializableExtra(EXTRA_ERROR) as Exception?
    )

    class ActivityBuilder internal constructor() {
        private var fixAspectRatio = false

        fun setFixAspectRatio(fixAspectRatio: Boolean) = apply { this.fixAspectRatio = fixAspectRatio }

        /** The result comes to [fragment]'s onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE. */
        @Suppress("DEPRECATION")
        fun start(context: Context, fragment: Fragment) {
            val intent = Intent(context, CropImageActivity::class.java)
                .putExtra(EXTRA_FIX_ASPECT_RATIO, fixAspectRatio)
            fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }
    }

    class ActivityResult(val uri: Uri, val error: Exception?)
}

class CropImageActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val source = data?.data
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || source == null) {
            setResult(RESULT_CANCELED)
        } else try {
            setResult(RESULT_OK, Intent().putExtra(CropImage.EXTRA_URI, Uri.fromFile(crop(source))))
        } catch (e: Exception) {
            // A failed crop comes back here as RESULT_CANCELED with the error extra, whereas the
            // library reports failures under its own error result code.
            setResult(RESULT_CANCELED, Intent().putExtra(CropImage.EXTRA_ERROR, e))
        }
        finish()
    }

    private fun crop(source: Uri): File {
        val image = contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("Cannot read an image from $source")
        val side = minOf(image.width, image.height)
        // The centred square is taken at once, with no crop window shown, unlike the library,
        // which lets the user move and resize the frame before confirming.
        val cropped = if (intent.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT_RATIO, false)) {
            Bitmap.createBitmap(image, (image.width - side) / 2, (image.height - side) / 2, side, side)
        } else image
        val file = File(cacheDir, "cropped_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    private companion object {
        const val PICK_IMAGE = 1
    }
}

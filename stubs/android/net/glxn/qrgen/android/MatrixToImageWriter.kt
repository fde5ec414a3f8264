// Stand-in for QRGen's Android MatrixToImageWriter (net.glxn.qrgen.android), written for this
// app: draws a zxing BitMatrix as black and white pixels and writes it as an image. Only the
// members the app calls.
package net.glxn.qrgen.android

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.common.BitMatrix
import java.io.IOException
import java.io.OutputStream

object MatrixToImageWriter {

    /** [format] is a Bitmap.CompressFormat name, e.g. "PNG". */
    @JvmStatic
    fun writeToStream(matrix: BitMatrix, format: String, stream: OutputStream) {
        val width = matrix.width
        val pixels = IntArray(width * matrix.height) {
            if (matrix.get(it % width, it / width)) Color.BLACK else Color.WHITE
        }
        val bitmap = Bitmap.createBitmap(pixels, width, matrix.height, Bitmap.Config.ARGB_8888)
        if (!bitmap.compress(Bitmap.CompressFormat.valueOf(format.uppercase()), 100, stream)) {
            throw IOException("Could not write the image as $format")
        }
    }
}

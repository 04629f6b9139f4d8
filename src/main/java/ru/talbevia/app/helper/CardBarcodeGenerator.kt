/*
 * Draws a CODE_128 barcode straight into an ImageView. The matrix is sized to the view's current
 * width and height, so the view needs a measured size before the call. createBarcodeImage wraps
 * the work and prints any exception instead of throwing. Bars are drawn black and the rest is left
 * transparent.
 */
package ru.talbevia.app.helper

import android.graphics.Color.BLACK
import android.graphics.Color.TRANSPARENT
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import javax.inject.Inject

class CardBarcodeGenerator @Inject constructor() {
    companion object {
        /**
         * Failures are only printed, so the view keeps its previous image.
         */
        fun createBarcodeImage(number: String, barcodeField: ImageView) {
            try {
                generateBarcode(number, barcodeField)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @Throws(Exception::class)
        private fun generateBarcode(text: String, barcodeField: ImageView) {
            val writer = MultiFormatWriter().encode(
                text,
                BarcodeFormat.CODE_128,
                barcodeField.width,
                barcodeField.height
            )

            // BarcodeEncoder only supplies a bitmap of the matrix's size. The loop below
            // overwrites every pixel so the background becomes transparent.
            val bitmap = BarcodeEncoder().createBitmap(writer)

            val pixels = IntArray(bitmap.width * bitmap.height)

            for (y in 0 until bitmap.height) {
                val offset: Int = y * bitmap.width
                for (x in 0 until bitmap.width) {
                    pixels[offset + x] = when {
                        writer.get(x, y) -> BLACK
                        else -> TRANSPARENT
                    }
                }
            }

            bitmap.setPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

            barcodeField.setImageBitmap(bitmap)

        }
    }
}

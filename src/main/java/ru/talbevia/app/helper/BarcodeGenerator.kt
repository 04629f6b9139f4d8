/*
 * Renders a string as a CODE_128 barcode Bitmap with black bars on white. generateByNumberAndSize
 * passes the request to encodeAsBitmap. That method adds a UTF-8 character-set hint only when
 * guessAppropriateEncoding finds a character above 0xFF. It then copies the encoder's bit matrix
 * into an ARGB_8888 bitmap pixel by pixel.
 */
package ru.talbevia.app.helper

import android.graphics.Bitmap
import android.graphics.Color.BLACK
import android.graphics.Color.WHITE
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import java.util.EnumMap

class BarcodeGenerator {
    companion object {
        @Throws(Exception::class)
        fun generateByNumberAndSize(number: String, imgWidth: Int, imgHeight: Int) =
            encodeAsBitmap(imgWidth, imgHeight, number)

        @Throws(WriterException::class)
        private fun encodeAsBitmap(imgWidth: Int, imgHeight: Int, number: String): Bitmap {
            val encoding = guessAppropriateEncoding(number)
            // Hints stay null when no encoding was picked, so the writer uses its default
            // character set.
            val hints = when {
                encoding != null -> {
                    EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).apply {
                        this[EncodeHintType.CHARACTER_SET] = encoding
                    }
                }
                else -> null
            }
            val writer = MultiFormatWriter()
            val result = writer.encode(number, BarcodeFormat.CODE_128, imgWidth, imgHeight, hints)
            // Sizes come from the returned matrix rather than from imgWidth and imgHeight, so the
            // bitmap matches what the encoder produced.
            val width = result.width
            val height = result.height
            val pixels = IntArray(width * height)

            for (y in 0 until height) {
                // The pixel array is row-major. With width 300, the point x=5, y=2 lands at index
                // 605.
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (result.get(x, y)) BLACK else WHITE
                }
            }

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        }

        /**
         * Returns null for empty input or when every character is 0xFF or below. The first
         * character past that range returns UTF-8 at once.
         */
        private fun guessAppropriateEncoding(contents: CharSequence): String? {
            for (i in 0 until contents.length) {
                if (contents[i].toInt() > 0xFF) {
                    return "UTF-8"
                }
            }
            return null
        }
    }

}

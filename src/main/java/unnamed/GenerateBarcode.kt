package unnamed

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

/** The later version's card and coupon barcode: value as CODE_128 in color on background. */
fun generateBarcode(width: Int, height: Int, color: Int, background: Int, value: String): Bitmap {
    val matrix = MultiFormatWriter().encode(value, BarcodeFormat.CODE_128, width, height)
    val pixels = IntArray(matrix.width * matrix.height) { i ->
        if (matrix.get(i % matrix.width, i / matrix.width)) color else background
    }
    return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
}

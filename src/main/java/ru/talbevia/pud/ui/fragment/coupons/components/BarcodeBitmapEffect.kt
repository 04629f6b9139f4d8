/*
 * Renders a barcode for a string value into a bitmap held in Compose state, so the UI can show the
 * barcode once generation finishes.
 */
package ru.talbevia.pud.ui.fragment.coupons.components

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.CoroutineScope
import unnamed.generateBarcode

class BarcodeBitmapEffect(
    private val value: String,
    private val width: Int,
    private val height: Int,
    private val color: Color,
    private val barcodeBitmap: MutableState<Bitmap?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Code that reads this state must handle null, because the state's type allows it to hold
        // no bitmap.
        barcodeBitmap.value = generateBarcode(
            width, height, color.toArgb(), Color.White.toArgb(), value
        )
    }
}

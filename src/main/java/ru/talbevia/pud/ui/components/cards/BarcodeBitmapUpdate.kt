package ru.talbevia.pud.ui.components.cards

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import unnamed.generateBarcode

internal suspend fun barcodeBitmapUpdate(
    value: String,
    width: Int,
    height: Int,
    color: Long,
    barcodeBitmap: MutableState<Bitmap?>,
) {
    // Bars take the caller's color; the background is always white, not a parameter.
    barcodeBitmap.value = generateBarcode(
        width,
        height,
        Color(color.toULong()).toArgb(),
        Color.White.toArgb(),
        value,
    )
}

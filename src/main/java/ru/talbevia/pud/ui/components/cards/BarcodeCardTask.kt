package ru.talbevia.pud.ui.components.cards

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The barcode card's effect block: builds the bitmap for value at width x height in color into barcodeBitmap. */
fun barcodeCardTask(
    value: String,
    width: Int,
    height: Int,
    color: Long,
    barcodeBitmap: MutableState<Bitmap?>,
): suspend CoroutineScope.() -> Unit = { barcodeBitmapUpdate(value, width, height, color, barcodeBitmap) }

package ru.talbevia.pud.ui.components.cards

import unnamed.ColorPalette
import unnamed.GraphicsUtils
import unnamed.MutableValueState

internal suspend fun barcodeBitmapUpdate(
    value: String,
    width: Int,
    height: Int,
    color: Long,
    barcodeBitmap: MutableValueState,
) {
    // Bars take the caller's color, but the background always comes from the palette, not a
    // parameter.
    barcodeBitmap.value = GraphicsUtils.createBarcodeBitmap(
        width,
        height,
        GraphicsUtils.colorToArgb(color),
        GraphicsUtils.colorToArgb(ColorPalette.background),
        value,
    )
}

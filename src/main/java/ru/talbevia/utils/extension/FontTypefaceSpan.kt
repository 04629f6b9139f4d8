/*
 * Text span that draws with a font resource loaded from the view's context in the given style.
 */
package ru.talbevia.utils.extension

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat

class FontTypefaceSpan(
    private val view: View,
    private val fontId: Int,
    private val typeFaceStyle: Int,
) : TypefaceSpan(null as String?) {

    override fun updateDrawState(drawState: TextPaint) {
        // The font is resolved again on every draw-state update rather than cached.
        val loadedFont = Typeface.create(ResourcesCompat.getFont(view.context, fontId), typeFaceStyle)
        drawState.typeface = loadedFont
    }
}

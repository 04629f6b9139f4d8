/*
 * A clickable text span that passes taps to a lambda and underlines its text, without applying the
 * default link colour.
 */
package ru.talbevia.ui.helper

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class UnderlineClickableSpan(private val listener: (View) -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        listener.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }
}

package ru.talbevia.utils.android

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object Keyboard {

    /** Hides the soft keyboard shown for the window of the given view. */
    fun hide(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

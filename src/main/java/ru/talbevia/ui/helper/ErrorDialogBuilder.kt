/*
 * Shows an error message as a custom-styled Snackbar, with at most one banner on screen at a time.
 */
package ru.talbevia.ui.helper

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.snackbar.Snackbar

import ru.talbevia.ui.R
import ru.talbevia.ui.utils.dpToPx

/**
 * Shared by every call. A new banner is built only when this is null or not currently shown, so
 * errors that arrive while a banner is visible are dropped.
 */
private var lastSnackbar: Snackbar? = null

fun showErrorBanner(
    view: View,
    layoutInflater: LayoutInflater,
    errorMessage: String
) {
    if (lastSnackbar == null || lastSnackbar?.isShown == false) {
        lastSnackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        val v = layoutInflater.inflate(R.layout.dialog_error, null)
        val layout = lastSnackbar!!.view as Snackbar.SnackbarLayout
        lastSnackbar!!.view.setBackgroundColor(Color.TRANSPARENT)
        val message = v.findViewById<TextView>(R.id.message)
        val close = v.findViewById<ImageView>(R.id.close)
        message.text = errorMessage
        close.setOnClickListener { lastSnackbar?.dismiss() }
        // Converts dp to pixels, leaving 24 dp on each side of the custom layout and 50 dp below
        // it.
        layout.setPadding(24.dpToPx(), 0, 24.dpToPx(), 50.dpToPx())
        layout.addView(v)
        lastSnackbar!!.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // The identity check stops the dismissal of an older banner from clearing a newer
                // one.
                if (lastSnackbar === transientBottomBar) lastSnackbar = null
            }
        })
        lastSnackbar!!.show()
    }
}

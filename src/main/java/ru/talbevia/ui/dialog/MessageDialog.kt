/*
 * Shows a message, with an optional header, and a button that closes the dialog, all taken from
 * params.
 */
package ru.talbevia.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import ru.talbevia.ui.R

class MessageDialog(context: Context, var params: Params) : Dialog(context) {

    private lateinit var header: TextView
    private lateinit var message: TextView
    private lateinit var hideDialog: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.message_dialog)

        header = findViewById<View>(R.id.header) as TextView
        message = findViewById<View>(R.id.message) as TextView
        hideDialog = findViewById<View>(R.id.hideDialog) as Button

        bindViews()
    }



    /**
     * Runs only from onCreate, so reassigning params afterwards does not change the text already
     * shown; an empty header hides its view instead of showing a blank line.
     */
    private fun bindViews() {
        if (params.header.isNotEmpty()) {
            header.text = params.header
        } else {
            header.visibility = View.GONE
        }
        message.text = params.message
        hideDialog.setOnClickListener { dismiss() }
    }

}

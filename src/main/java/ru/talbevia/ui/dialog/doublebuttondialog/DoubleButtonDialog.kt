/*
 * Shows a dialog with an optional header, an optional message and two labelled buttons, all taken
 * from params. onCreate inflates the layout, looks up the four views and then calls bindViews.
 * That order is required because the lateinit view fields are unset until the lookups run.
 */
package ru.talbevia.ui.dialog.doublebuttondialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import ru.talbevia.ui.R

internal class DoubleButtonDialog(
    context: Context,
    var params: DoubleButtonDialogParams
) : Dialog(context) {

    private lateinit var header: TextView
    private lateinit var message: TextView
    private lateinit var firstButton: Button
    private lateinit var secondButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.double_button_message_dialog)

        header = findViewById(R.id.header)
        message = findViewById(R.id.message)
        firstButton = findViewById(R.id.firstButton)
        secondButton = findViewById(R.id.secondButton)

        bindViews()
    }

    private fun bindViews() {
        // A null, empty or whitespace-only header hides the view with GONE so it takes no space,
        // and the message follows the same rule.
        if (params.header.isNullOrBlank().not()) {
            header.visibility = View.VISIBLE
            header.text = params.header
        } else {
            header.visibility = View.GONE
        }
        if (params.message.isNullOrBlank().not()) {
            message.visibility = View.VISIBLE
            message.text = params.message
        } else {
            message.visibility = View.GONE
        }

        firstButton.text = params.firstButton.label
        // When a callback is present it runs before dismiss, and in both cases a tap closes the
        // dialog. The listener reads params at tap time, while the labels and texts are set only
        // here.
        firstButton.setOnClickListener {
            if (params.firstButton.onButtonClick == null) {
                dismiss()
            } else {
                params.firstButton.onButtonClick!!.invoke()
                dismiss()
            }
        }
        secondButton.text = params.secondButton.label
        secondButton.setOnClickListener {
            if (params.secondButton.onButtonClick == null) {
                dismiss()
            } else {
                params.secondButton.onButtonClick!!.invoke()
                dismiss()
            }
        }
    }
}

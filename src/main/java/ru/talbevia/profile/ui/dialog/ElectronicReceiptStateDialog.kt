/*
 * Shows a full-screen, untitled dialog that tells the user whether electronic receipts are on or
 * off, and closes it with its one button. Callers use show, which puts the flag into the fragment
 * arguments. onCreateView reads the flag back into isElectronicReceiptOn, and onViewCreated picks
 * one of two strings from it. Because the flag lives in the arguments bundle, a dialog that the
 * fragment manager recreates shows the same message again.
 */
package ru.talbevia.profile.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ru.talbevia.ui.R

public class ElectronicReceiptStateDialog : DialogFragment() {

    private lateinit var message: TextView

    private lateinit var okBtn: Button

    /**
     * Copied from the arguments in onCreateView and read in onViewCreated, which runs after it.
     */
    private var isElectronicReceiptOn: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog window is created, for the no-title
        // full-screen theme to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val args = arguments
        // A missing bundle or a missing key both give false, so the dialog then shows the "off"
        // message.
        isElectronicReceiptOn = args?.getBoolean(IS_ELECTRONIC_RECEIPT_ON) ?: false
        return layoutInflater
            .inflate(
                ru.talbevia.profile.R.layout.fragment_dialog_electronic_receipt_state,
                container,
                false
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(view)
        if (isElectronicReceiptOn) {
            message.text =
                resources.getString(R.string.fragment_dialog_electronic_receipt_state_on)
        } else {
            message.text =
                resources.getString(R.string.fragment_dialog_electronic_receipt_state_off)
        }
        okBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun initViews(view: View) {
        message = view.findViewById(ru.talbevia.profile.R.id.dialog_electronic_receipt_state_message)
        okBtn = view.findViewById(ru.talbevia.profile.R.id.dialog_electronic_receipt_state_ok)
    }

    public companion object {
        private const val IS_ELECTRONIC_RECEIPT_ON = "is_electronic_receipt_on"
        private const val TAG = "electronic_receipt_state_dialog"

        public fun show(
            fragmentManager: FragmentManager,
            isElectronicReceiptOn: Boolean
        ): ElectronicReceiptStateDialog {
            val dialog = ElectronicReceiptStateDialog()
            val bundle = Bundle()
            bundle.putBoolean(IS_ELECTRONIC_RECEIPT_ON, isElectronicReceiptOn)
            dialog.arguments = bundle
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }
}

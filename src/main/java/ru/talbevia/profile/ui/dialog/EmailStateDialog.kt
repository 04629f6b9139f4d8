/*
 * Shows a full-screen dialog about the user's email state that the back press or an outside tap
 * cannot close, so only its buttons do. show stores the has-email flag in the arguments and hands
 * over two callbacks. onViewCreated uses the flag to choose the message and to decide whether the
 * send-confirmation button is shown and wired. Each button runs its callback first and then
 * dismisses the dialog.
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

public class EmailStateDialog : DialogFragment() {

    private lateinit var message: TextView
    private lateinit var sendConfirmationBtn: Button
    private lateinit var okBtn: Button

    private var isHasEmail: Boolean = false
    /**
     * Both callbacks are set only by show and are not stored in the arguments bundle, so they are
     * null in an instance created any other way. The ?.invoke calls then do nothing, and the
     * buttons only dismiss.
     */
    private var sendConfirmationListener: (() -> Unit)? = null
    private var emailStateDialogInactionListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val args = arguments
        isHasEmail = args?.getBoolean(IS_HAS_EMAIL) ?: false
        return layoutInflater
            .inflate(
                ru.talbevia.profile.R.layout.fragment_dialog_email_state,
                container,
                false
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(view)
        if (isHasEmail) {
            message.text =
                resources.getString(R.string.fragment_dialog_email_state_unconfirmed_email)
            // The send-confirmation button is made visible only in the has-email case. This code
            // never hides it, so in the other case it keeps whatever visibility the layout gives
            // it.
            sendConfirmationBtn.visibility = View.VISIBLE
            sendConfirmationBtn.setOnClickListener {
                sendConfirmationListener?.invoke()
                dismiss()
            }
        } else {
            // The OK text colour is changed only when there is no email. The has-email case keeps
            // the layout's colour.
            okBtn.setTextColor(requireContext().getColor(ru.talbevia.ui.R.color.Button_text_1))
            message.text = resources.getString(R.string.fragment_dialog_email_state_no_email)
        }
        okBtn.setOnClickListener {
            emailStateDialogInactionListener?.invoke()
            dismiss()
        }
    }

    private fun initViews(view: View) {
        message = view.findViewById(ru.talbevia.profile.R.id.dialog_email_state_message)
        sendConfirmationBtn = view.findViewById(ru.talbevia.profile.R.id.dialog_email_state_send_confirmation)
        okBtn = view.findViewById(ru.talbevia.profile.R.id.dialog_email_state_ok)
    }

    public companion object {
        private const val IS_HAS_EMAIL = "is_has_email"
        private const val TAG = "email_state_dialog"

        public fun show(
            fragmentManager: FragmentManager,
            isHasEmail: Boolean,
            sendConfirmationListener: () -> Unit,
            emailStateDialogInactionListener: (() -> Unit)? = null
        ): EmailStateDialog {
            val dialog = EmailStateDialog()
            // With cancelling turned off, the user can close the dialog only through its buttons,
            // so every such close first runs the matching callback, if one was set.
            dialog.isCancelable = false
            val bundle = Bundle()
            bundle.putBoolean(IS_HAS_EMAIL, isHasEmail)
            dialog.arguments = bundle
            dialog.sendConfirmationListener = sendConfirmationListener
            dialog.emailStateDialogInactionListener = emailStateDialogInactionListener
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }
}

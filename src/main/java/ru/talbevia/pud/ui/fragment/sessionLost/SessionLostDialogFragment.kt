/*
 * Shows a dialog where the user can log out or dismiss it. Logout goes through the view model, and
 * when loggedOut emits, the fragment navigates to the auth screen. View model events are handled
 * against the transparent dialog built in onViewCreated.
 */
package ru.talbevia.pud.ui.fragment.sessionLost

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.talbevia.pud.R
import ru.talbevia.pud.databinding.DialogSessionLostBinding
import unnamed.BaseLayoutFragment
import unnamed.createTransparentDialog
import unnamed.setOnSingleClickListener
import unnamed.viewBinding

class SessionLostDialogFragment : BaseLayoutFragment(R.layout.dialog_session_lost) {
    val viewModel: SessionLostViewModel by viewModel()

    private val viewBinding: DialogSessionLostBinding by viewBinding(DialogSessionLostBinding::bind)

    override fun onViewCreated(view: View, savedViewStateInstanceState: Bundle?) {
        val binding = viewBinding
        super.onViewCreated(view, savedViewStateInstanceState)

        val dialog: Dialog = createTransparentDialog()

        binding.logoutButton.setOnSingleClickListener {
            viewModel.logout()
        }

        binding.cancelButton.setOnSingleClickListener {
            dismiss()
        }

        // Both observers use viewLifecycleOwner, so they detach when the view is destroyed rather
        // than when the fragment is.
        viewModel.loggedOut.observe(viewLifecycleOwner) { fromQuotes() }
        // Each event gets the same dialog instance created above.
        viewModel.event.observe(viewLifecycleOwner) { it.handle(dialog) }
    }

    /** After the logout the user signs in again. */
    private fun fromQuotes() {
        findNavController().navigate(R.id.action_global_authScreen)
    }
}

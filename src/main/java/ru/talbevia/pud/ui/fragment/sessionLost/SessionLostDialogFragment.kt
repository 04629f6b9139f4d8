package ru.talbevia.pud.ui.fragment.sessionLost

import android.app.Dialog
import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.talbevia.pud.R
import ru.talbevia.pud.databinding.DialogSessionLostBinding
import unnamed.BaseLayoutFragment

class SessionLostDialogFragment : BaseLayoutFragment(R.layout.dialog_session_lost) {
    override val viewModel: SessionLostViewModel by viewModel()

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

        // Each loggedOut emission navigates via fromQuotes(); observing on viewLifecycleOwner
        // stops delivery once the view is destroyed.
        viewModel.loggedOut.observe(viewLifecycleOwner) { fromQuotes() }
        // Events are handled against the dialog created above, so it must exist before observation
        // starts.
        viewModel.event.observe(viewLifecycleOwner) { it.handle(dialog) }
    }
}

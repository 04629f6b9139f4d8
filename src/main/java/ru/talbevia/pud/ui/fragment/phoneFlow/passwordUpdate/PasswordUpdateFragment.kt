/*
 * Hosts the password update screen inside a Compose view. The navigation type from the fragment
 * arguments becomes the Koin parameter for building the view model. The screen is drawn from that
 * model, and each event the model sends on its navigation flow pops this destination off the back
 * stack.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.BaseComposeFragment
import unnamed.PasswordUpdateFragmentArgs
import unnamed.PasswordUpdateViewModel
import unnamed.collectWithLifecycle
import unnamed.createTransparentDialog

class PasswordUpdateFragment : BaseComposeFragment() {
    private val hostViewModel by navArgs<PasswordUpdateFragmentArgs>()
    /**
     * The navigation type read from the arguments is passed to Koin through parametersOf when the
     * view model is created.
     */
    override val viewModel by viewModel<PasswordUpdateViewModel> { parametersOf(hostViewModel.navigationType) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = (super.onCreateView(inflater, container, savedInstanceState) as ComposeView).apply {
        setContent {
            // The signed-in change asks for the old password too.
            PasswordUpdateScreenKt.PasswordUpdateScreen(
                viewModel.navigationType == PasswordUpdateFragmentNavigationType.UpdatePassword,
                viewModel, Modifier, currentComposer, 0
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createTransparentDialog()

        // The emitted value is ignored, so every event leads to exactly one navigateUp on this
        // fragment's nav controller.
        viewModel.navigation.collectWithLifecycle(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }
}

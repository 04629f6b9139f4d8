package ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.AndroidUiHelpers
import unnamed.BaseComposeFragment
import unnamed.PasswordUpdateFragmentArgs
import unnamed.PasswordUpdateViewModel
import unnamed.observe

class PasswordUpdateFragment : BaseComposeFragment() {
    private val hostViewModel by navArgs<PasswordUpdateFragmentArgs>()
    /**
     * The navigation type from the fragment arguments is passed to the view model as its Koin
     * parameter, so it picks which password flow the screen runs.
     */
    override val viewModel by viewModel<PasswordUpdateViewModel> { parametersOf(hostViewModel.type) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = (super.onCreateView(inflater, container, savedInstanceState) as ComposeView).apply {
        setContent {
            PasswordUpdateScreen(viewModel = viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AndroidUiHelpers.createTransparentDialog(this)

        // Any navigation event pops this screen; observing with viewLifecycleOwner stops delivery
        // once the view is gone.
        viewModel.navigation.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }
}

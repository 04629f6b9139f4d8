/*
 * Hosts the purchases screen in a Compose view under PudTheme and hands purchasesViewModel to the
 * base class as UI state. Three view models are injected lazily through Koin, and each one is
 * created on first access. onViewCreated reads operationsViewModel, which creates it once the view
 * exists.
 */
package ru.talbevia.pud.ui.fragment.purchases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.asLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.talbevia.pud.ui.fragment.purchases.bonusOperations.BonusOperationsViewModel
import ru.talbevia.pud.ui.fragment.purchases.cheques.ChequesViewModel
import ru.talbevia.pud.ui.theme.PudTheme
import unnamed.BaseFragment
import unnamed.FragmentUiState
import unnamed.PurchasesViewModel

class PurchasesFragment : BaseFragment() {
    /**
     * Reading the lazy property here creates purchasesViewModel when the base class first asks for
     * its UI state.
     */
    override fun createUiState(): FragmentUiState? = purchasesViewModel

    val purchasesViewModel: PurchasesViewModel by viewModel()

    val chequesViewModel: ChequesViewModel by viewModel()

    val operationsViewModel: BonusOperationsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        val rootView = ComposeView(requireContext())
        rootView.setContent {
            PudTheme {
                // The method reference binds to purchasesViewModel, so a click forwards to that
                // view model rather than to the fragment.
                PurchasesScreenContent(onAuthClicked = purchasesViewModel::onAuthClicked)
            }
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer ignores values. It only keeps a subscription to operationsViewModel.operations
        // while the view lifecycle is active.
        operationsViewModel.operations.asLiveData().observe(viewLifecycleOwner) {}
    }
}

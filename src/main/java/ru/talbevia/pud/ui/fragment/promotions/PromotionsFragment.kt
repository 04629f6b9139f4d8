/*
 * Hosts the promotions screen in a Compose view and hands its Koin-injected view model to the base
 * class as UI state. Each value the view model puts in promotionsList opens a
 * PromotionDetailsFragment overlay built from that promotion.
 */
package ru.talbevia.pud.ui.fragment.promotions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.talbevia.pud.ui.theme.PudTheme
import unnamed.BaseFragment
import unnamed.FragmentUiState

class PromotionsFragment : BaseFragment() {

    /**
     * The lazy viewModel delegate creates the view model on this first access when the base class
     * asks for it.
     */
    override fun createUiState(): FragmentUiState = viewModel

    val viewModel: PromotionsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        ComposeView(requireContext()).apply {
            setContent {
                PudTheme {
                    PromotionsScreenContent()
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so
        // overlays are opened only while a view exists.
        viewModel.promotionsList.observe(viewLifecycleOwner) {
            val fis = PromotionDetailsFragment().apply {
                // The key must stay "promotion", because PromotionDetailsFragment reads that key
                // and fails without it.
                arguments = bundleOf("promotion" to it)
            }
            openPromotionOverlay(fis)
        }
    }
}

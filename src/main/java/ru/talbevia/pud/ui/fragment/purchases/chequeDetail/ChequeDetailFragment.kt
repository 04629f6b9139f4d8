/*
 * Shows the detail screen for one cheque. The cheque id comes from the navigation arguments and is
 * passed to the view model that Koin creates. The base class's view is then filled with Compose
 * content built from this fragment.
 */
package ru.talbevia.pud.ui.fragment.purchases.chequeDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.BaseComposeFragment
import unnamed.ChequeDetailFragmentArgs

class ChequeDetailFragment : BaseComposeFragment() {
    val args: ChequeDetailFragmentArgs by navArgs()

    /**
     * parametersOf reads args.chequeId when the view model is first created, so the navigation
     * arguments must be present by then.
     */
    override val viewModel: ChequeDetailViewModel by viewModel { parametersOf(args.chequeId) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast needs the base class to return a ComposeView; any other view throws
        // ClassCastException here.
        return super.onCreateView(inflater, container, savedInstanceState)
            .apply {
                (this as ComposeView).setContent {
                    ChequeDetailContent(this@ChequeDetailFragment).invoke(currentComposer, 0)
                }
            }
    }
}

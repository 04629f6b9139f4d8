package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModel

/**
 * The later version's Compose screen: its view is a ComposeView that the screen fills with
 * setContent, disposed with the view's lifecycle, over its view model.
 */
abstract class BaseComposeFragment : BaseFragment() {
    abstract val viewModel: ViewModel

    override val viewModelState: FragmentUiState?
        get() = viewModel as? FragmentUiState

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }
}

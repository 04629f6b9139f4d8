package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import ru.talbevia.pud.core.BaseViewModel.NavigationCommand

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

    /**
     * Performs a one-off effect that the screen's view model sends: a navigation command goes to the
     * NavController; the screen's other effects need no fragment work here.
     */
    fun dispatchEffects(effect: Any) {
        when (effect) {
            is NavigationCommand.To -> findNavController().navigate(effect.actionId)
            NavigationCommand.Up -> findNavController().navigateUp()
        }
    }
}

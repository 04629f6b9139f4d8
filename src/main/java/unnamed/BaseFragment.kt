package unnamed

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import ru.talbevia.pud.core.BaseViewModel

/**
 * The later version's plain screen: its layout (none when 0), and, when the screen has a view
 * model, the model's events for as long as the view lives: a navigation to perform, an error text
 * to show, the end of the screen's work.
 */
abstract class BaseFragment(@LayoutRes layoutId: Int = 0) : Fragment(layoutId) {
    open fun createUiState(): FragmentUiState? = null

    open val viewModelState: FragmentUiState?
        get() = createUiState()

    /** The view model whose navigation commands (go to an action, go up) this screen performs; none by default. */
    open val navigationViewModel: BaseViewModel?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelState?.let { state ->
            state.uiState.observe(viewLifecycleOwner) { directions ->
                directions?.let { findNavController().navigate(it) }
            }
            state.errorEvent.observe(viewLifecycleOwner) { message ->
                message?.let { Snackbar.make(view, it, Snackbar.LENGTH_LONG).show() }
            }
            state.doneEvent.observe(viewLifecycleOwner) { done ->
                if (done == true) findNavController().navigateUp()
            }
        }
        navigationViewModel?.navigationCommands?.asLiveData()?.observe(viewLifecycleOwner) { command ->
            when (command) {
                is BaseViewModel.NavigationCommand.To -> findNavController().navigate(command.actionId)
                BaseViewModel.NavigationCommand.Up -> findNavController().navigateUp()
            }
        }
        configureSystemBars(view)
    }

    /** Dark icons on both system bars; a screen with dark bars overrides this. */
    open fun configureSystemBars(view: View) {
        val controller = WindowInsetsControllerCompat(requireActivity().window, view)
        controller.isAppearanceLightStatusBars = true
        controller.isAppearanceLightNavigationBars = true
    }
}

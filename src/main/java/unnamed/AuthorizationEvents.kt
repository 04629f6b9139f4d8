package unnamed

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import ru.talbevia.pud.ui.fragment.auth.AuthorizationFragment
import ru.talbevia.pud.ui.fragment.auth.onContinue

/** The sign-in screen's colours: light system bars (their icons are dark). */
object ColorPalette {
    val systemBarColor = Color.White
}

/** A text (a string resource) the screen shows in its snackbar. */
data class ShowMessageEvent(@StringRes val messageRes: Int) : UiEvent

/** The sign-in is done: the app version is synced and the screen closes. */
object ContinueEvent : UiEvent

/**
 * The sign-in screen's observers, by kind: 0 the sign-in result (a success continues), 1 an error
 * (the progress ends; the base screen shows the text), 2 a navigation the model asks for.
 */
class AuthorizationObserver(private val fragment: AuthorizationFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> if (value == AuthorizationSucceeded) viewModel.safeLaunch { viewModel.onContinue() }
            1 -> if (value != null) viewModel.loading.value = false
            else -> if (value is NavDirections) fragment.findNavController().navigate(value)
        }
    }

    companion object {
        /**
         * A registration finished on another screen of the flow ("register" true; the key
         * defaults to false): this screen closes too.
         */
        fun resultListener(fragment: AuthorizationFragment) =
            FragmentResultListener { _, bundle ->
                if (bundle.getBoolean("register", false)) fragment.findNavController().navigateUp()
            }
    }
}

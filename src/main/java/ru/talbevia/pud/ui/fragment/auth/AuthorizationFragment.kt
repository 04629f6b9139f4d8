/*
 * Shows the authorization screen as Compose content inside a fragment. The view model's state and
 * loading LiveData become Compose state that feeds AuthorizationScreen, and a ContinueEvent starts
 * onContinue through safeLaunch. The event, error and effect streams, along with the auth fragment
 * result, are handed to AuthorizationObserver.
 */
package ru.talbevia.pud.ui.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat
import androidx.compose.ui.platform.LocalLifecycleOwner

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.AuthViewModel
import unnamed.AuthorizationObserver
import unnamed.BaseComposeFragment
import unnamed.ColorPalette
import unnamed.ContinueEvent
import unnamed.ShowMessageEvent

class AuthorizationFragment : BaseComposeFragment() {
    private val viewModelLazy: Lazy<AuthViewModel> = viewModel()

    override val viewModel: AuthViewModel
        get() = viewModelLazy.value

    override fun configureSystemBars(view: View) {
        requireActivity().window.apply {
            // Both bars use the same color; the light-appearance flags below ask for dark bar
            // icons to suit it.
            statusBarColor = ColorPalette.systemBarColor.toArgb()
            navigationBarColor = ColorPalette.systemBarColor.toArgb()

            // The compat controller picks the platform's insets controller (35 and above, 30 to
            // 34, below 30). Each bar gets its own controller instance built from the same view.
            WindowInsetsControllerCompat(this, view).isAppearanceLightStatusBars = true
            WindowInsetsControllerCompat(this, view).isAppearanceLightNavigationBars = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this fragment as lifecycle owner, results under this key are delivered only while
        // it is at least started, and the listener is removed once it is destroyed. The sender
        // must use the parent fragment manager.
        parentFragmentManager.setFragmentResultListener(
            "AUTH_RESULT_KEY",
            this,
            AuthorizationObserver.resultListener(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val lifecycleOwner = LocalLifecycleOwner.current
                // Kept with remember, not rememberSaveable, so both values go back to their
                // defaults when the composition is rebuilt.
                var snackbarMessage by remember { mutableStateOf<String?>(null) }
                var isLoading by remember { mutableStateOf(false) }

                LaunchedEffect(lifecycleOwner) {
                    // The LiveData observer outlives this effect's coroutine and stays until
                    // lifecycleOwner is destroyed. Setting the same message again stores an equal
                    // value, so it does not recompose.
                    viewModel.state.observe(lifecycleOwner) { event ->
                        when (event) {
                            is ShowMessageEvent -> snackbarMessage = getString(event.messageRes)
                            is ContinueEvent -> viewModel.safeLaunch { viewModel.onContinue() }
                        }
                    }
                }

                LaunchedEffect(lifecycleOwner) {
                    // A null loading value counts as not loading.
                    viewModel.loading.observe(lifecycleOwner) { value ->
                        isLoading = value as Boolean? ?: false
                    }
                }

                AuthorizationScreen(
                    isLoading = isLoading,
                    snackbarMessage = snackbarMessage
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These observers follow viewLifecycleOwner and stop at onDestroyView, unlike the result
        // listener, which follows the fragment itself.
        viewModel.events.observe(viewLifecycleOwner, AuthorizationObserver(this, 0))
        viewModel.errorEvent.observe(viewLifecycleOwner, AuthorizationObserver(this, 1))
        viewModel.effects.observe(viewLifecycleOwner, AuthorizationObserver(this, 2))
    }
}

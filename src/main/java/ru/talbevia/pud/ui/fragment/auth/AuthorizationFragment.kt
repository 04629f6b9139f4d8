package ru.talbevia.pud.ui.fragment.auth

import android.os.Build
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
import androidx.compose.ui.platform.LocalLifecycleOwner

import kotlin.LazyThreadSafetyMode

import unnamed.ArrayUtil
import unnamed.AuthResultListener
import unnamed.AuthViewModel
import unnamed.AuthorizationObserver
import unnamed.BaseComposeFragment
import unnamed.ColorPalette
import unnamed.ContinueEvent
import unnamed.InsetsControllerImpl
import unnamed.InsetsControllerImpl30
import unnamed.InsetsControllerImpl35
import unnamed.ObserverUtils
import unnamed.OwnerProducer
import unnamed.ShowMessageEvent
import unnamed.ViewHelper
import unnamed.ViewModelInitializer

class AuthorizationFragment : BaseComposeFragment() {
    private val viewModelLazy =
        lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(7, this, OwnerProducer(this, 6)))

    override val viewModel: AuthViewModel
        get() = viewModelLazy.value as AuthViewModel

    /**
     * Both bars get the same colour, and both are asked for light-bar appearance.
     */
    override fun configureSystemBars(view: View) {
        requireActivity().window.apply {
            statusBarColor = ViewHelper.toArgb(ColorPalette.systemBarColor)
            navigationBarColor = ViewHelper.toArgb(ColorPalette.systemBarColor)

            // The insets controller implementation depends on the platform version.
            val statusBarsController = ArrayUtil(view)
            // Three tiers: 35 and above, 30 to 34, and below 30. Each bar gets its own controller
            // instance built from the same view.
            val statusSdkInt = Build.VERSION.SDK_INT
            (if (statusSdkInt >= 35) InsetsControllerImpl35(this, statusBarsController)
            else if (statusSdkInt >= 30) InsetsControllerImpl30(this, statusBarsController)
            else InsetsControllerImpl(this, statusBarsController)).setLightStatusBars(true)

            val navigationBarsController = ArrayUtil(view)
            val navigationSdkInt = Build.VERSION.SDK_INT
            (if (navigationSdkInt >= 35) InsetsControllerImpl35(this, navigationBarsController)
            else if (navigationSdkInt >= 30) InsetsControllerImpl30(this, navigationBarsController)
            else InsetsControllerImpl(this, navigationBarsController)).setLightNavigationBars(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than per view, so it survives view recreation. The
        // fragment is the lifecycle owner, so results arrive only while it is at least STARTED,
        // and the listener is removed when it is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "AUTH_RESULT_KEY",
            this,
            AuthResultListener(this, 1)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val lifecycleOwner = LocalLifecycleOwner.current
                // remember keeps these across recompositions, but they reset when the ComposeView
                // is created again.
                var snackbarMessage by remember { mutableStateOf<String?>(null) }
                var isLoading by remember { mutableStateOf(false) }

                // Keyed on the lifecycle owner, so a new observer is added only when the owner
                // changes. LiveData drops it when that owner is destroyed.
                LaunchedEffect(lifecycleOwner) {
                    viewModel.uiEvents.observe(lifecycleOwner) { event ->
                        when (event) {
                            is ShowMessageEvent -> snackbarMessage = getString(event.messageRes)
                            is ContinueEvent -> viewModel.onContinue()
                        }
                    }
                }

                LaunchedEffect(Unit) {
                    // A null loading value is treated as not loading.
                    snapshotFlow { viewModel.isLoading.value as Boolean? ?: false }
                        .collect { value -> isLoading = value }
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

        // Tied to viewLifecycleOwner, so these stop with the view while the result listener from
        // onCreate stays active.
        ObserverUtils.observe(viewModel.authState, viewLifecycleOwner, AuthorizationObserver(this, 0))
        ObserverUtils.observe(viewModel.errorEvent, viewLifecycleOwner, AuthorizationObserver(this, 1))
        ObserverUtils.observe(viewModel.navigationEvent, viewLifecycleOwner, AuthorizationObserver(this, 2))
    }
}

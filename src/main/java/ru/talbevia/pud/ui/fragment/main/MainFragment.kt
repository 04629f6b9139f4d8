package ru.talbevia.pud.ui.fragment.main

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.talbevia.pud.R
import ru.talbevia.pud.databinding.FragmentMainBinding
import ru.talbevia.pud.ui.activity.PushViewModel
import unnamed.BaseLayoutFragment
import unnamed.BottomBarListener
import unnamed.InsetsPadding
import unnamed.MainFragmentArgs
import unnamed.MainFragmentEmitter
import unnamed.ScreenArgs
import unnamed.observeLiveData
import unnamed.pad
import unnamed.viewBinding

class MainFragment : BaseLayoutFragment(R.layout.fragment_main) {

    private val args: MainFragmentArgs by navArgs()

    private val viewBinding by viewBinding(FragmentMainBinding::bind)

    val mainViewModel: ScreenArgs by viewModel { parametersOf(args.forceToAuth) }
    val activityViewModel: PushViewModel by activityViewModels()
    /**
     * Registered at construction because launchers must be registered before the fragment starts;
     * whatever the answer, BottomBarListener asks for a campaign push sync.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), BottomBarListener(this))
    private val navigationObserver = MainFragmentEmitter(this, 1)
    /**
     * Stays OPERATIONS until the back stack observer sees a destination whose id matches a menu
     * entry.
     */
    var selectedMenu: BottomBarMenu = BottomBarMenu.OPERATIONS

    var navController: NavController? = null

    override fun getViewState(): ScreenArgs = mainViewModel

    override fun onViewCreated(view: View, bundle: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, bundle)
            requireActivity().window.navigationBarColor = requireContext().getColor(R.color.white2)

            WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView)
                .isAppearanceLightStatusBars = true

            // Navigation is wired each time the view is created, including after a state restore,
            // so the new views get the controller and the item listeners.
            if (activity != null) {
                val controller = viewBinding.fragmentContainer.getFragment<NavHostFragment>().navController
                viewBinding.bottomNavigation.setupWithNavController(controller)
                // Menu item ids match the navigation destination ids
                observeLiveData(controller.currentBackStackEntryFlow.asLiveData(), viewLifecycleOwner) { entry ->
                    BottomBarMenu.entries.firstOrNull { it.id == entry.destination.id }?.let { selectedMenu = it }
                }
                navController = controller
                viewBinding.bottomNavigation.setOnItemSelectedListener(BottomBarListener(this@MainFragment))
                // Reselecting the shown tab leaves it as it is.
                viewBinding.bottomNavigation.setOnItemReselectedListener { }
            }
            root.pad(false, InsetsPadding(bottomNavigation, false))
            // Tied to the view lifecycle, so the collection ends when the view is destroyed; each
            // signed-in user with a contact asks for the notification permission.
            viewLifecycleOwner.lifecycleScope.launch {
                mainViewModel.user.collect(MainFragmentEmitter(this@MainFragment, 0))
            }

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Skips the tab already shown and switches at most once per STARTED period;
                    // each restart collects again.
                    mainViewModel.startMenu
                        .filter { it != selectedMenu }
                        .distinctUntilChanged()
                        .take(1)
                        .collect { bottomNavigation.selectedItemId = it.id }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each push intent is handled; one with a link is cleared once handled.
                    activityViewModel.pushEvents.collect(navigationObserver)
                }
            }
        }
    }
}

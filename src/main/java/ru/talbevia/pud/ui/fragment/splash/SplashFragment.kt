/*
 * Shows the splash screen: it sets white bar colours with dark icons in configureSystemBars, then
 * in onViewCreated switches the navigation bar to dark grey with light icons. It also fades out
 * the progress bar and observes the view model's combined LiveData. The view model is returned as
 * viewModelState, and the empty observer exists only to keep the view model's combined work
 * running.
 */
package ru.talbevia.pud.ui.fragment.splash

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.talbevia.pud.R
import ru.talbevia.pud.databinding.FragmentSplashBinding
import unnamed.BaseFragment
import unnamed.FragmentUiState
import unnamed.animateVisibility
import unnamed.observeLiveData
import unnamed.viewBinding

class SplashFragment : BaseFragment(R.layout.fragment_splash) {
  private val viewModel: SplashViewModel by viewModel()
  private val viewBinding: FragmentSplashBinding by viewBinding(FragmentSplashBinding::bind)

  /**
   * The view model itself serves as this fragment's UI state.
   */
  override val viewModelState: FragmentUiState
    get() = viewModel
  override fun configureSystemBars(view: View) {
    val window = requireActivity().window
    window.statusBarColor = requireContext().getColor(R.color.white2)
    window.navigationBarColor = requireContext().getColor(R.color.white2)
    // Light appearance gives dark status and navigation bar icons, so they stay readable over the
    // light bar colour.
    WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = true
    WindowInsetsControllerCompat(window, view).isAppearanceLightNavigationBars = true
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val binding = viewBinding
    super.onViewCreated(view, savedInstanceState)
    // Set after the super call, this dark grey navigation bar and the light icons set below
    // replace the white2 colour and dark icons from configureSystemBars if that ran earlier.
    requireActivity().window.navigationBarColor =
        requireContext().getColor(
            R.color.darkgray
      )
    val window = requireActivity().window
    window.decorView.also {
      WindowInsetsControllerCompat(window, it).isAppearanceLightNavigationBars = false
    }
    val progressBar = binding.progressBar
    // The callback sets isVisible to false, so the bar is gone once animateVisibility invokes it.
    progressBar.animateVisibility(false) { progressBar.isVisible = false }
    // An active observer keeps the combined flow collected
    observeLiveData(viewModel.combined, viewLifecycleOwner) { }
  }
}

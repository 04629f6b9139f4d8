/*
 * Runs the appeals list screen. It hosts Compose content and a footer, a padded RecyclerView fed
 * by a lazily built adapter, and a swipe-to-refresh layout. All data comes from AppealsViewModel
 * through LiveData observers tied to the view lifecycle. The screen state switches between the
 * list, empty and error layouts. A refreshing flag drives the spinner, error events show
 * snackbars, and item lists go to the adapter. The retry button and each view creation call
 * onRefresh; the create button calls createNewAppeal.
 */
package ru.talbevia.pud.ui.fragment.appeals

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.talbevia.pud.R
import ru.talbevia.pud.databinding.FragmentAppealsBinding
import ru.talbevia.pud.ui.fragment.AuthOnlyScreenState
import ru.talbevia.pud.ui.theme.PudTheme
import unnamed.AppealsAdapter
import unnamed.BaseLayoutFragment2
import unnamed.InsetsPadding
import unnamed.SpacingItemDecoration
import unnamed.onClick
import unnamed.pad
import unnamed.viewBinding

class AppealsFragment : BaseLayoutFragment2(R.layout.fragment_appeals) {
    private val viewBinding by viewBinding(FragmentAppealsBinding::bind)
    /**
     * Built once per fragment instance and kept when the view is recreated.
     */
    private val adapter by lazy {
        AppealsAdapter()
    }
    private val appealsViewModel: AppealsViewModel by viewModel()

    override fun getViewModel(): AppealsViewModel = appealsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.run {
            contentView.setContent {
                PudTheme {
                    AppealsContent(this@AppealsFragment).invoke(currentComposer, 0)
                }
            }

            recyclerView.run {
                pad(true, InsetsPadding(this, true))
                setAdapter(this@AppealsFragment.adapter)
                addItemDecoration(
                    // top, left, right, spacing between items (bottom), no defaults
                    SpacingItemDecoration(
                        resources.getDimensionPixelSize(R.dimen.keyline_1),
                        resources.getDimensionPixelSize(R.dimen.keyline_1),
                        resources.getDimensionPixelSize(R.dimen.default_padding),
                        resources.getDimensionPixelSize(R.dimen.default_padding),
                        0
                    )
                )
            }


            footerView.setContent {
                PudTheme {
                    Footer()
                }
            }

            // Empty (no appeals) and error (no signed-in user) layouts follow their own states. The
            // list shows only when neither is set.
            appealsViewModel.screenState.observe(viewLifecycleOwner) { screenState ->
                val isEmpty = screenState == AuthOnlyScreenState.NO_DATA
                val isError = screenState == AuthOnlyScreenState.NO_AUTH
                emptyGroup.visibility = if (isEmpty) View.VISIBLE else View.GONE
                errorLayout.root.visibility = if (isError) View.VISIBLE else View.GONE
                // Example: LOADING or DATA_RECEIVED leaves both flags false, so the list is
                // visible and the empty and error layouts are gone.
                recyclerView.visibility =
                    if (isEmpty || isError) View.GONE else View.VISIBLE
            }

            refreshLayout.run {
                setOnRefreshListener(
                    AppealsRefreshListener(this@AppealsFragment)
                )
                setColorSchemeColors(requireContext().getColor(R.color.grey))
            }

            // Retry from the error layout uses the same refresh call as the initial load below.
            errorLayout.retryButton.onClick {
                appealsViewModel.onRefresh()
            }
            createAppealButton.onClick {
                appealsViewModel.createNewAppeal()
            }

            // Keeps the spinner in step with the view model, whatever started the load.
            appealsViewModel.refreshingState.observe(viewLifecycleOwner) { isRefreshing ->
                refreshLayout.isRefreshing = isRefreshing
            }

            // Shows one long snackbar per emitted event, anchored to the binding root and using
            // the event's string resource.
            appealsViewModel.errorEventState.observe(viewLifecycleOwner) { errorEvent ->
                Snackbar.make(root, errorEvent.messageResId, Snackbar.LENGTH_LONG).show()
            }

            // The adapter outlives the view, so each new list replaces whatever it held from an
            // earlier view.
            appealsViewModel.appeals.observe(viewLifecycleOwner) { items ->
                adapter.setItems(items)
            }

            // Called after every observer is attached and on each view creation, so a recreated
            // view also reloads.
            appealsViewModel.onRefresh()
        }
    }

    override fun onDestroyView() {
        // Detaching the long-lived adapter stops it from keeping the destroyed RecyclerView
        // registered as an observer.
        viewBinding.recyclerView.adapter = null
        super.onDestroyView()
    }
}

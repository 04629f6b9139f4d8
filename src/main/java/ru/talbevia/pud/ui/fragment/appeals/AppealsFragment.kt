package ru.talbevia.pud.ui.fragment.appeals

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.talbevia.pud.R
import ru.talbevia.pud.databinding.FragmentAppealsBinding
import unnamed.AppealsAdapter
import unnamed.BaseLayoutFragment2
import unnamed.InsetsPadding
import unnamed.SpacingItemDecoration
import unnamed.collectIn
import unnamed.grey
import unnamed.onClick
import unnamed.pad
import unnamed.toArgb
import unnamed.viewBinding

class AppealsFragment : BaseLayoutFragment2(R.layout.fragment_appeals) {
    private val viewBinding by viewBinding(FragmentAppealsBinding::bind)
    /**
     * Built once per fragment instance and kept when the view is recreated; the first access also
     * resolves the view-model delegate.
     */
    private val adapter by lazy {
        AppealsAdapter(viewModel)
    }
    override val viewModel: AppealsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.run {
            contentView.setContent {
                PudTheme {
                    AppealsContent(onNavigateUp = viewModel::navigateUp)
                }
            }

            recyclerView.run {
                pad(true, InsetsPadding(this, true))
                setAdapter(this@AppealsFragment.adapter)
                addItemDecoration(
                    SpacingItemDecoration(
                        top = resources.getDimensionPixelSize(R.dimen.keyline_1),
                        right = resources.getDimensionPixelSize(R.dimen.default_padding),
                        bottom = resources.getDimensionPixelSize(R.dimen.default_padding),
                        left = resources.getDimensionPixelSize(R.dimen.keyline_1),
                    )
                )
            }


            footerView.setContent {
                PudTheme {
                    Footer()
                }
            }

            // Empty and error layouts follow their own flags independently. The list shows only
            // when neither flag is set.
            viewModel.screenState.collectIn(viewLifecycleOwner) { screenState ->
                emptyGroup.visibility = if (screenState.isEmpty) View.VISIBLE else View.GONE
                errorLayout.root.visibility = if (screenState.isError) View.VISIBLE else View.GONE
                recyclerView.visibility =
                    if (screenState.isEmpty || screenState.isError) View.GONE else View.VISIBLE
            }

            refreshLayout.run {
                setOnRefreshListener(
                    AppealsRefreshListener(this@AppealsFragment)
                )
                setColorSchemeColors(grey.toArgb())
            }

            errorLayout.retryButton.onClick {
                viewModel.onRefresh()
            }
            createAppealButton.onClick {
                viewModel.createNewAppeal()
            }

            viewModel.refreshingState.collectIn(viewLifecycleOwner) { isRefreshing ->
                refreshLayout.isRefreshing = isRefreshing
            }

            viewModel.errorEventState.collectIn(viewLifecycleOwner) { errorType ->
                if (errorType == ErrorEventType.NETWORK) {
                    showNetworkErrorSnackbar()
                }
            }

            viewModel.appeals.observe(viewLifecycleOwner) { items ->
                adapter.setItems(items)
            }

            // Runs on every view creation, so the list reloads each time the view is rebuilt, not
            // just on first open.
            viewModel.onRefresh()
        }
    }
}

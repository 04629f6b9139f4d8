package ru.talbevia.pud.ui.fragment.notifications

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.talbevia.pud.R
import ru.talbevia.pud.databinding.FragmentNotificationsBinding
import ru.talbevia.pud.ui.fragment.AuthOnlyScreenState
import unnamed.AccentColor
import unnamed.BaseLayoutFragment2
import unnamed.ContactListAdapter
import unnamed.InsetsPadding
import unnamed.SpacingItemDecoration
import unnamed.collectWithLifecycle
import unnamed.pad
import unnamed.setOnDebouncedClickListener
import unnamed.toIntColor
import unnamed.viewBinding

/**
 * The adapter is created once per fragment instance, so it outlives view recreation instead of
 * being rebuilt with each view.
 */
class NotificationsFragment : BaseLayoutFragment2(R.layout.fragment_notifications) {

    override val viewModel: NotificationsViewModel by viewModel()
    private val viewBinding: FragmentNotificationsBinding by viewBinding(FragmentNotificationsBinding::bind)
    private val adapter: ContactListAdapter by lazy { ContactListAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bindings = viewBinding
        super.onViewCreated(view, savedInstanceState)

        bindings.compose.setContent {
            NotificationsFragmentContent(
                onNavigateUp = viewModel::navigateUp
            )
        }
        bindings.list.pad(true, InsetsPadding(bindings.list, true))
        bindings.refresh.setColorSchemeColors(AccentColor.toIntColor())
        // events carries the loading flag: true while notifications load, false once they finish,
        // driving the refresh spinner.
        viewModel.events.collectWithLifecycle(viewLifecycleOwner) { isLoading ->
            bindings.refresh.isRefreshing = isLoading
        }
        bindings.refresh.setOnRefreshListener { viewModel.refresh() }
        (bindings.noAuthLayout.button as Button).setOnDebouncedClickListener { viewModel.navigateToContactAddFragment() }
        bindings.list.adapter = adapter

        bindings.list.addItemDecoration(
            SpacingItemDecoration(
                verticalSpace = resources.getDimensionPixelSize(R.dimen.largeMargin),
                horizontalSpace = resources.getDimensionPixelSize(R.dimen.smallMargin),
                resources.getDimensionPixelSize(R.dimen.smallMargin),
                resources.getDimensionPixelSize(R.dimen.largeMargin)
            )
        )

        // Content shows only with a signed-in user and a non-empty list; NO_AUTH and NO_DATA both
        // hide it.
        viewModel.screenState.collectWithLifecycle(viewLifecycleOwner) { state ->
            bindings.contentGroup.isVisible = state == AuthOnlyScreenState.DATA_RECEIVED
        }

        viewModel.notifications.collectWithLifecycle(viewLifecycleOwner) { notifications ->
            adapter.submitList(notifications)
        }

        // This stream carries failures, handed to the shared error handling.
        viewModel.notificationsLiveData.observe(viewLifecycleOwner) { error ->
            handleError(error)
        }
    }
}

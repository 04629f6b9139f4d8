/*
 * Shows the notifications screen: a Compose part, a swipe-to-refresh list of ContactItem rows, and
 * a no-auth layout with a button. onViewCreated connects the view model's LiveData to the views.
 * The events flag drives the refresh spinner, stateLiveData shows contentGroup only for
 * DATA_RECEIVED, notificationsLiveData feeds the adapter, and notifications goes to handleError. A
 * pull to refresh calls viewModel.refresh. The no-auth button calls navigateToContactAddFragment.
 */
package ru.talbevia.pud.ui.fragment.notifications

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.compose.runtime.currentComposer
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.talbevia.pud.R
import ru.talbevia.pud.databinding.FragmentNotificationsBinding
import ru.talbevia.pud.ui.fragment.AuthOnlyScreenState
import unnamed.BaseLayoutFragment2
import unnamed.ContactListAdapter
import unnamed.InsetsPadding
import unnamed.SpacingItemDecoration
import unnamed.pad
import unnamed.onClick
import unnamed.viewBinding

class NotificationsFragment : BaseLayoutFragment2(R.layout.fragment_notifications) {

    /**
     * The Koin delegate is resolved lazily; getViewModel lets the base class reach the same
     * instance.
     */
    private val viewModelDelegate = viewModel<NotificationsViewModel>()
    override fun getViewModel(): NotificationsViewModel = viewModelDelegate.value
    private val viewBinding: FragmentNotificationsBinding by viewBinding(FragmentNotificationsBinding::bind)
    /**
     * The adapter belongs to the fragment, so it outlives each view and keeps its list across view
     * recreation.
     */
    private val adapter: ContactListAdapter by lazy { ContactListAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bindings = viewBinding
        super.onViewCreated(view, savedInstanceState)

        bindings.compose.setContent {
            NotificationsFragmentContent(this@NotificationsFragment).invoke(currentComposer, 0)
        }
        bindings.list.pad(true, InsetsPadding(bindings.list, true))
        bindings.refresh.setColorSchemeColors(requireContext().getColor(R.color.colorAccent))
        // The value is true while loadNotifications runs and false once it returns or completion
        // clears it.
        viewModel.events.observe(viewLifecycleOwner) { isLoading ->
            bindings.refresh.isRefreshing = isLoading
        }
        bindings.refresh.setOnRefreshListener { viewModel.refresh() }
        (bindings.noAuthLayout.button as Button).onClick { viewModel.navigateToContactAddFragment() }
        bindings.list.adapter = adapter
        // On view destruction the adapter is detached, so the fragment-scoped adapter drops its
        // link to the destroyed RecyclerView.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                bindings.list.adapter = null
            }
        })

        bindings.list.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.largeMargin),
                resources.getDimensionPixelSize(R.dimen.smallMargin),
                resources.getDimensionPixelSize(R.dimen.smallMargin),
                resources.getDimensionPixelSize(R.dimen.largeMargin),
                0
            )
        )

        // contentGroup is hidden for NO_AUTH and NO_DATA.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            bindings.contentGroup.isVisible = state == AuthOnlyScreenState.DATA_RECEIVED
        }

        viewModel.notificationsLiveData.observe(viewLifecycleOwner) { notifications ->
            adapter.submitList(notifications)
        }

        viewModel.notifications.observe(viewLifecycleOwner) { error ->
            handleError(error)
        }
    }
}

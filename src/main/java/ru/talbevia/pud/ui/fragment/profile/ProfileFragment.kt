/*
 * Hosts the profile screen as Compose content driven by ProfileViewModel. An activity-level
 * "update_contact" fragment result and an auth result on the navigation back stack each trigger
 * forceRefresh, while a confirmed delete dialog starts account deletion. View model events and
 * error messages both surface as error snackbars. Every observer is bound to viewLifecycleOwner,
 * so none outlives the fragment's view.
 */
package ru.talbevia.pud.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseComposeFragment
import unnamed.DialogResultHost
import unnamed.Event
import unnamed.showErrorSnackBar

class ProfileFragment : BaseComposeFragment(), DialogResultHost {

    override val viewModel: ProfileViewModel by viewModel()

    /**
     * Called with the key of the dialog that produced a result; any key other than the delete one
     * is ignored.
     */
    override fun onDialogResult(key: String) {
        when (key) {
            "DELETE_ACCOUNT_DIALOG_KEY" -> {
                viewModel.run {
                    // Deletion runs only when a user is currently loaded; a null userState makes a
                    // confirmed dialog do nothing.
                    userState.value?.let { deleteAccount() }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        (super.onCreateView(inflater, container, savedInstanceState) as ComposeView).apply {
            setContent {
                ProfileContentComposable(this@ProfileFragment).invoke(currentComposer, 0)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered on the activity's fragment manager rather than the fragment's own, so a
        // result posted at activity level reaches this screen.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "update_contact",
            viewLifecycleOwner
        ) { _, _ -> viewModel.forceRefresh() }

        viewModel.events.observe(viewLifecycleOwner) { action ->
            when (action) {
                is Event -> {
                    // An Event without a message resource shows nothing; other action types fall
                    // through untouched.
                    action.messageRes?.let { msg ->
                        showErrorSnackBar(getString(msg))
                    }
                }
            }
        }

        findNavController().run {
            // This binds to the back stack entry current at view creation, so the auth result must
            // be set on that entry. A sign-in reloads the profile.
            currentBackStackEntry?.savedStateHandle?.run {
                getLiveData<Any>("AUTH_RESULT_KEY").observe(viewLifecycleOwner) {
                    viewModel.forceRefresh()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled on stop, so
            // errors are not shown while the screen is in the background.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errors.collect {
                    showErrorSnackBar(it)
                }
            }
        }
    }
}

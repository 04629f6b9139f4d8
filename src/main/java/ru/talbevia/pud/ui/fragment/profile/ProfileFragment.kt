package ru.talbevia.pud.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.talbevia.pud.core.launchSafe
import ru.talbevia.pud.ui.activity.MainActivity
import unnamed.BaseFragment
import unnamed.DialogResultHost
import unnamed.NavControllerHost
import unnamed.ShowMessageAction
import unnamed.showErrorSnackBar

class ProfileFragment : BaseFragment(), DialogResultHost {

    override val viewModel: ProfileViewModel by viewModel()

    override fun onDialogResult(key: String) {
        when (key) {
            "DELETE_ACCOUNT_DIALOG_KEY" -> {
                viewModel.run {
                    // With no user loaded yet, a confirmed delete does nothing and no error is
                    // shown.
                    userState.value?.let { user ->
                        launchSafe(
                            action = { deleteAccount(user) },
                            onError = { deleteAccountError() },
                            onSuccess = { deleteAccountSuccess() })
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        (super.onCreateView(inflater, container, savedInstanceState) as ComposeView).apply {
            setContent {
                ProfileContentComposable(viewModel, viewModel::navigateToEditProfile, viewModel::navigateToAuth)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This listens on the activity's fragment manager, so "update_contact" must be set there,
        // not on a child manager. It is removed when this view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "update_contact",
            viewLifecycleOwner
        ) { _, _ -> viewModel.forceRefresh() }

        viewModel.events.observe(viewLifecycleOwner) { action ->
            when (action) {
                is ShowMessageAction -> {
                    // Actions without a message resource show nothing.
                    action.messageRes?.let { msg ->
                        showErrorSnackBar(getString(msg))
                    }
                }
            }
        }

        (activity as? NavControllerHost)?.let { it as MainActivity }?.navController?.run {
            // This binds to the back stack entry current at view creation, so the auth result must
            // be set on that entry.
            currentBackStackEntry?.savedStateHandle?.run {
                getLiveData<Any>("AUTH_RESULT_KEY").observe(viewLifecycleOwner) {
                    viewModel.dispatch(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so no snackbar is shown while
            // stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.userResult.collect {
                    it.onError {
                        onCommonError()
                    }.onFailure {
                        showErrorSnackBar(it?.message.orEmpty())
                    }
                }
            }
        }
    }
}

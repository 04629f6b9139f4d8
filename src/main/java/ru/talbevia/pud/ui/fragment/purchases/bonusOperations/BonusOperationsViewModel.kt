/*
 * Follows the user stream from the loader and loads that user's bonus operations, keeping the
 * list, a refreshing flag and a screen state. init collects the stream for the view model's
 * lifetime. forceRefresh reads a single user value and reloads with force, and it sets refreshing
 * before and after the run.
 */
package ru.talbevia.pud.ui.fragment.purchases.bonusOperations

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import ru.talbevia.pud.core.launchSafe
import ru.talbevia.pud.data.models.User
import unnamed.FragmentUiState
import unnamed.LoadingState
import unnamed.ObservableValue
import unnamed.UnauthorizedState

class BonusOperationsViewModel(
    private val loader: UserLoader,
) : FragmentUiState() {
    private val operations = ObservableValue<List<BonusOperationModel>>()
    private val refreshing = ObservableValue<Any>()
    private val operationsState = ObservableValue<Any>()
    private val userFlow = loader.flow()

    init {
        launchSafe {
            // collectLatest cancels a loadOperations call that is still running when a new user
            // arrives, so an earlier user's result is not stored after that.
            userFlow.collectLatest { user ->
                // The unauthorized state is kept without a loading indicator in between
                if (operationsState.value != UnauthorizedState) {
                    operationsState.value = LoadingState
                }
                if (user == null) {
                    operationsState.value = UnauthorizedState
                } else {
                    loadOperations(user, force = false)
                }
            }
        }
    }

    fun forceRefresh() {
        launchSafe(
            {
                // firstOrNull also returns null when the stream ends without a value, and that
                // case is treated as unauthorized too.
                val user = userFlow.firstOrNull()
                if (user == null) {
                    operationsState.value = UnauthorizedState
                } else {
                    loadOperations(user, force = true)
                }
            },
            onStart = { refreshing.value = true },
            onFinish = { refreshing.value = false },
        )
    }

    private suspend fun loadOperations(user: User, force: Boolean) {
        // The force flag is passed through unchanged: false for the init path and true for
        // forceRefresh.
        operations.value = loader.loadOperations(user, force)
    }

}

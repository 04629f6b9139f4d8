package ru.talbevia.pud.ui.fragment.purchases.bonusOperations

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import ru.talbevia.pud.core.launchSafe
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.AuthRepositoryImpl
import unnamed.BonusOperation2
import unnamed.BonusOperationsLoader
import unnamed.Empty
import unnamed.Error
import unnamed.ErrorHandler
import unnamed.FragmentUiState
import unnamed.ListUiState
import unnamed.Loaded
import unnamed.Loading
import ru.talbevia.pud.data.UserPreferences

class BonusOperationsViewModel(
    userPreferences: UserPreferences,
    private val loader: BonusOperationsLoader,
    val router: ErrorHandler,
) : FragmentUiState() {
    private val operationsState = MutableStateFlow<List<BonusOperation2>>(emptyList())
    val operations = operationsState.asStateFlow()

    private val loadingState = MutableStateFlow<ListUiState>(Loading)
    val loading = loadingState.asStateFlow()

    val refreshingState = MutableStateFlow(false)
    val refreshing = refreshingState.asStateFlow()

    /**
     * The cast requires authRepository to be an AuthRepositoryImpl and throws otherwise.
     * distinctUntilChanged drops repeated equal users.
     */
    val userFlow = (userPreferences.authRepository as AuthRepositoryImpl).getUserAsFlow()
        .distinctUntilChanged()

    /**
     * Reloads for every user emitted; collectLatest cancels the load still running for the previous
     * user, so an outdated load cannot finish afterwards. A null user means no one is signed in.
     */
    init {
        launchSafe(
            body = {
                userFlow.collectLatest {
                    // The signed-out state is kept without a loading indicator in between.
                    if (loadingState.value !is Empty) {
                        loadingState.value = Loading
                    }

                    if (it != null) {
                        try {
                            loadOperations(it, false)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            loadingState.value = Error(e)
                        }
                    } else {
                        loadingState.value = Empty
                    }
                }
            },
            onError = { loadingState.value = Error(this) },
        )
    }

    /**
     * Reloads for the current user; refreshing is true while this runs. Without a signed-in user
     * there is nothing to show.
     */
    fun forceRefresh() {
        launchSafe(
            body = {
                userFlow.firstOrNull()
                    ?.let { loadOperations(it, true) }
                    ?: run { loadingState.value = Empty }
            },
            onError = { loadingState.value = Error(this) },
            start = { refreshingState.value = true },
            final = { refreshingState.value = false },
        )
    }

    suspend fun loadOperations(user: User, isForceRefresh: Boolean) {
        // A forced refresh keeps the current state so the list stays on screen.
        if (!isForceRefresh) {
            loadingState.value = Loading
        }

        // If the loader throws, Loaded is never set and the exception reaches the caller.
        operationsState.value = loader(user)
        loadingState.value = Loaded
    }
}

/*
 * Keeps the cheque list for whichever user is signed in and exposes the list, a loading state and
 * a refresh flag as read-only state flows. The init block collects the user flow and reloads on
 * every new user. loadCheques asks the loader for that user's cheques and maps each one to a
 * ChequeItem whose click goes through router to the cheque detail. loadingState and
 * refreshingState are public and mutable so that ChequesForceRefresh can set them from outside.
 */
package ru.talbevia.pud.ui.fragment.purchases.cheques

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.talbevia.pud.core.launchSafe
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.AuthRepositoryImpl
import unnamed.ChequeItem
import unnamed.ChequesRepository
import unnamed.Empty
import unnamed.Error
import unnamed.ErrorHandler
import unnamed.FragmentUiState
import unnamed.ListUiState
import unnamed.Loaded
import unnamed.Loading
import ru.talbevia.pud.data.UserPreferences

class ChequesViewModel(
    userPreferences: UserPreferences,
    private val loader: ChequesRepository,
    val router: ErrorHandler,
) : FragmentUiState() {
    private val chequesState = MutableStateFlow<List<ChequeItem>>(emptyList())
    val cheques = chequesState.asStateFlow()

    val loadingState = MutableStateFlow<ListUiState>(Loading)
    val loading = loadingState.asStateFlow()

    val refreshingState = MutableStateFlow(false)
    val refreshing = refreshingState.asStateFlow()

    /**
     * distinctUntilChanged stops a repeated equal user from starting another reload.
     */
    val userFlow = (userPreferences.authRepository as AuthRepositoryImpl).getUserAsFlow()
        .distinctUntilChanged()

    init {
        launchSafe(
            body = {
                userFlow.collectLatest {
                    // An Empty state is left as it is here. If a user is present, loadCheques sets
                    // Loading itself.
                    if (loadingState.value !is Empty) {
                        loadingState.value = Loading
                    }

                    if (it != null) {
                        try {
                            loadCheques(it, false)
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

    suspend fun loadCheques(user: User, isForceRefresh: Boolean) {
        // A forced refresh keeps the current list and state on screen instead of showing Loading.
        if (!isForceRefresh) {
            loadingState.value = Loading
        }

        chequesState.value = loader(user).map {
            ChequeItem(
                date = it.date,
                shopName = it.orgUnitName,
                shopAddress = it.orgUnitAddress,
                chequeNumber = it.number,
                summDiscounted = it.summDiscounted,
                bonusSpent = it.bonusSpent,
                bonus = it.bonus,
                operationTypeCode = it.operationTypeCode,
                onItemClick = { router.navigateToChequeDetail(it.id) },
            )
        }

        // This is skipped if the loader throws; the exception then goes to the caller.
        loadingState.value = Loaded
    }
}

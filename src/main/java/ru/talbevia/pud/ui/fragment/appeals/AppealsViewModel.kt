/*
 * Loads the current user's appeals for the appeals screen and decides which screen state to show.
 * Each emission on a refresh flow restarts the load through flatMapLatest: it reads the current
 * user once, maps each appeal to a display item, and holds the list in an eagerly started state
 * flow. Only the first load drives the loading flag, while every load clears the refresh flag, and
 * failures also post a mapped error event. The screen state combines user, list and loading flag,
 * and loading takes priority.
 */
package ru.talbevia.pud.ui.fragment.appeals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import ru.talbevia.pud.core.ErrorEvent
import ru.talbevia.pud.core.ErrorMapper
import ru.talbevia.pud.core.SingleLiveEvent
import ru.talbevia.pud.R
import ru.talbevia.pud.core.launchSafe
import ru.talbevia.pud.data.UserPreferences
import ru.talbevia.pud.data.models.appeals.AppealStatusType
import ru.talbevia.pud.data.repository.AppealRepositoryImpl
import ru.talbevia.pud.data.repository.AuthRepositoryImpl
import ru.talbevia.pud.ui.fragment.AuthOnlyScreenState
import unnamed.FragmentUiState

class AppealsViewModel(
    private val appealsRepository: AppealRepositoryImpl,
    userPreferences: UserPreferences,
) : FragmentUiState() {

    /**
     * Spells the month out in the device's default locale.
     */
    private val dateFormat = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())

    private val userFlow =
        (userPreferences.authRepository as AuthRepositoryImpl).getUserAsFlow()

    private val refreshing = MutableLiveData(false)
    val refreshingState: MutableLiveData<Boolean> = refreshing

    private val mutableErrorEvent = SingleLiveEvent<ErrorEvent>()
    val errorEventState: SingleLiveEvent<ErrorEvent> = mutableErrorEvent

    /**
     * The one-slot buffer lets a refresh be queued while the collector is busy, so the caller
     * usually does not suspend.
     */
    private val refreshRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private val isLoading = MutableStateFlow(false)

    /**
     * Plain field shared by every load, and only a successful first emission flips it to false.
     */
    private var initialLoad = true

    // каждый запрос из refreshRequests перезапускает загрузку обращений (flatMapLatest)
    private val appealsFlow = refreshRequests
        .onStart { emit(Unit) } // первый запуск при подписке
        .flatMapLatest {
            // Each run is cancelled if a newer refresh arrives first.
            flow {
                if (initialLoad) isLoading.value = true
                // Takes only the current user value, so a later login changes the screen state but
                // does not reload the list by itself.
                val user = userFlow.firstOrNull()
                // A missing status counts as server code 1, and any code without a matching entry
                // falls back to NEW.
                val appeals = if (user == null) emptyList()
                else appealsRepository.getAppeals(user).map { appeal ->
                    AppealItem(
                        description = appeal.description ?: "",
                        date = appeal.dateCreated?.let(dateFormat::format) ?: "",
                        status = AppealStatusType.entries
                            .find { it.serverCode == (appeal.status ?: 1) }
                            ?: AppealStatusType.NEW
                    )
                }
                emit(appeals)
                // The flag is cleared only after the list is emitted, so the loader stays up until
                // data is delivered.
                if (initialLoad) {
                    initialLoad = false
                    isLoading.value = false
                }
                refreshing.postValue(false)
            }.catch { e ->
                isLoading.value = false
                // After a failure the state flow keeps its previous list, and because initialLoad
                // is still true the next refresh shows the loader again.
                refreshing.postValue(false)
                mutableErrorEvent.post(ErrorEvent(ErrorMapper.map(e)))
            }
        }

    // appeals продолжает быть списком, не null
    private val appealsStateFlow = appealsFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = emptyList(),
    )

    /**
     * Never null, because the state flow starts with an empty list.
     */
    val appeals: LiveData<List<AppealItem>> =
        appealsStateFlow.asLiveData()

    val screenState: LiveData<AuthOnlyScreenState> =
        combine(userFlow, appealsStateFlow, isLoading) { user, appeals, isLoading ->
            when {
                // Order matters: a signed-out user with a load in progress still gets LOADING, not
                // NO_AUTH.
                isLoading -> AuthOnlyScreenState.LOADING
                user == null -> AuthOnlyScreenState.NO_AUTH
                appeals.isNotEmpty() -> AuthOnlyScreenState.DATA_RECEIVED
                else -> AuthOnlyScreenState.NO_DATA
            }
        }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = AuthOnlyScreenState.LOADING,
            )
            .asLiveData()

    init {
        launchSafe({ refreshRequests.emit(Unit) })
    }

    /**
     * Restarts the load, and the refreshing flag is set back to false when that load ends or
     * fails.
     */
    fun onRefresh() {
        launchSafe({ refreshRequests.emit(Unit) })
    }

    fun createNewAppeal() {
        navigate(R.id.action_appealsFragment_to_newAppealFragment)
    }
}

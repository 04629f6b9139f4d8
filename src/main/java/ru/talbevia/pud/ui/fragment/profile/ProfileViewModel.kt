/*
 * Drives the profile screen by watching the signed-in user, loading profile data for that user and
 * exposing the outcome through the state, refreshing, result and error flows. Each new user from
 * userState clears the result and the refreshing flag, then either sets Empty when there is no
 * user or runs loadData. forceRefresh runs the same loader on demand. loadData is the only place
 * that sets Loaded or Error. Logout, account deletion and navigation go through launchSafe and
 * navigate.
 */
package ru.talbevia.pud.ui.fragment.profile

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import ru.talbevia.pud.R
import ru.talbevia.pud.core.launchSafe
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.domain.usecase.auth.LogoutUseCase
import ru.talbevia.pud.domain.usecase.contact.DeleteAccountUseCase
import ru.talbevia.pud.domain.usecase.profile.GetProfileDataUseCase
import ru.talbevia.pud.core.BaseViewModel
import unnamed.ErrorHandler
import unnamed.Event
import unnamed.ConfigRepository
import ru.talbevia.pud.core.SingleLiveEvent
import unnamed.ProfileData
import unnamed.ProfileState
import ru.talbevia.pud.data.UserPreferences
import unnamed.toAppError

class ProfileViewModel(
    private val logoutUseCase: LogoutUseCase,
    userPreferences: UserPreferences,
    private val currentUserUseCase: ConfigRepository,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val errorMapper: ErrorHandler,
    private val profileUseCase: GetProfileDataUseCase
) : BaseViewModel() {

    /**
     * Posted only from deleteAccount, and only after deleteAccountUseCase returns without
     * throwing.
     */
    private val mutableEvents = SingleLiveEvent<Event>()
    val events: SingleLiveEvent<Event> = mutableEvents

    private val _state = MutableStateFlow<ProfileState>(ProfileState.Loading)
    val state: StateFlow<ProfileState> = _state.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    /**
     * Eager sharing starts collecting at construction, so deleteAccount can read userState.value
     * directly. The value is null until the first emission, and distinctUntilChanged skips
     * reloading when an equal user is emitted again.
     */
    val userState = userPreferences.authRepository.getUserAsFlow()
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val _userResult = MutableStateFlow<ProfileData?>(null)
    val userResult: StateFlow<ProfileData?> = _userResult.asStateFlow()

    /**
     * With no replay, a message emitted while nothing is collecting is not kept for later
     * subscribers.
     */
    private val _errors = MutableSharedFlow<String>()
    val errors: SharedFlow<String> = _errors

    init {
        launchSafe({
            // collectLatest cancels a loadData still running for the previous user when a new user
            // arrives.
            userState.collectLatest { user ->
                if (user == null) {
                    _userResult.value = null
                    _isRefreshing.value = false
                    _state.value = ProfileState.Empty
                } else {
                    _userResult.value = null
                    _isRefreshing.value = false
                    loadData(user, false)
                }
            }
        }, {
            _isRefreshing.value = false
        })
    }

    /**
     * Sets refreshing before launching so the UI reacts at once. Passing true to loadData keeps
     * the current state instead of switching to Loading.
     */
    fun forceRefresh() {
        _isRefreshing.value = true
        launchSafe({
            val currentUser = currentUserUseCase(Unit)
            if (currentUser == null) {
                _state.value = ProfileState.Empty
                return@launchSafe
            }
            loadData(currentUser, true)
        }, final = {
            _isRefreshing.value = false
        })
    }

    fun logout() {
        launchSafe({
            logoutUseCase(Unit)
        })
    }

    fun deleteAccount() {
        // Does nothing while userState is null.
        userState.value?.let {
            launchSafe({
                deleteAccountUseCase(it)
                mutableEvents.post(Event(null, false))
                // navigation action id
                navigate(2131362640)
            })
        }
    }

    /**
     * For example, a first load moves the state Loading → Loaded. On failure the mapped message
     * becomes Error(message) and is also emitted on errors.
     */
    suspend fun loadData(user: User, isRefresh: Boolean) {
        if (!isRefresh) {
            _state.value = ProfileState.Loading
        }
        try {
            val result = profileUseCase(Pair(user, isRefresh))
            _userResult.value = result
            _state.value = ProfileState.Loaded
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val uiError = errorMapper.map(e.toAppError())
            _state.value = ProfileState.Error(uiError)
            _errors.emit(uiError)
        }
    }

    fun navigateToEditProfile() {
        navigate(R.id.action_profileFragment_to_editProfileFragment)
    }

    fun navigateToAppeals() {
        navigate(R.id.action_profileFragment_to_appealsFragment)
    }

    fun navigateToAuth() {
        navigate(R.id.action_profileFragment_to_authorization)
    }
}

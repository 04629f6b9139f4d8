package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.talbevia.pud.core.ErrorMapper
import ru.talbevia.pud.core.launchSafe
import ru.talbevia.pud.domain.usecase.auth.AuthorizationUseCase
import ru.talbevia.pud.domain.usecase.auth.UpdatePasswordUseCase
import ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate.PasswordUpdateFragmentNavigationType
import ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate.runChangePassword
import ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate.runSendUpdatePasswordRequest

/** The password has been changed; the screen closes. */
object PasswordUpdatedEvent

/**
 * The password screen's model: the old, new and repeated password, and the two ways to set the
 * new one (the signed-in change, or the phone flow's change followed by a sign-in).
 */
class PasswordUpdateViewModel(
    val navigationType: PasswordUpdateFragmentNavigationType,
    val resourceProvider: ErrorHandler,
    val updatePasswordUseCase: UpdatePasswordUseCase,
    val confirmPhoneUseCase: PasswordRepository,
    val loginUseCase: AuthorizationUseCase
) : FragmentUiState() {
    val oldPassword = MutableStateFlow("")
    val newPassword = MutableStateFlow("")
    val confirmPassword = MutableStateFlow("")
    val errorMessage = MutableStateFlow<String?>(null)
    val successMessage = MutableStateFlow<String?>(null)
    val loading = MutableStateFlow(false)
    val navigationEvents = MutableSharedFlow<PasswordUpdatedEvent>(extraBufferCapacity = 1)
    val navigation: SharedFlow<PasswordUpdatedEvent> = navigationEvents

    /** A field shows its clear icon while it has text; the button is off while a request runs. */
    val canShowOldPassword: StateFlow<Boolean> = oldPassword.hasText()
    val canShowPassword: StateFlow<Boolean> = newPassword.hasText()
    val canShowRepeatPassword: StateFlow<Boolean> = confirmPassword.hasText()
    val buttonEnabled: StateFlow<Boolean> =
        loading.map { !it }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    private fun StateFlow<String>.hasText(): StateFlow<Boolean> =
        map { it.isNotEmpty() }.stateIn(viewModelScope, SharingStarted.Eagerly, value.isNotEmpty())

    /** A new password, repeated the same, and the old one where the signed-in change needs it. */
    fun isFormValid(): Boolean =
        newPassword.value.isNotEmpty() && newPassword.value == confirmPassword.value &&
            (navigationType != PasswordUpdateFragmentNavigationType.UpdatePassword || oldPassword.value.isNotEmpty())

    fun sendUpdatePasswordRequest(): Job =
        launchSafe({ runSendUpdatePasswordRequest() }, onError = { showError(this) }, final = ::hideLoading)

    fun changePassword(): Job =
        launchSafe({ runChangePassword() }, onError = { showError(this) }, final = ::hideLoading)

    fun showLoading() {
        loading.value = true
    }

    fun hideLoading() {
        loading.value = false
    }

    private fun showError(error: Exception) {
        errorMessage.value = resourceProvider.getString(ErrorMapper.map(error))
    }
}

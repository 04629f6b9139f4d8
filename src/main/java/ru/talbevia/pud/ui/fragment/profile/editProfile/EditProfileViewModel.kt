package ru.talbevia.pud.ui.fragment.profile.editProfile

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import ru.talbevia.pud.R
import ru.talbevia.pud.api.models.request.contact.UpdateContactRequest
import ru.talbevia.pud.core.launchSafe
import ru.talbevia.pud.data.SnackBarType
import ru.talbevia.pud.data.UserPreferences
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.ContactRepositoryImpl
import ru.talbevia.pud.domain.usecase.contact.UpdateContactUseCase
import unnamed.ContactInfo
import unnamed.FragmentUiState
import unnamed.SnackBarMessage
import unnamed.UpdateContactParams

/**
 * The profile editor's view model: the stored contact the form starts from (with its gender and
 * birth date as text), and the update of the contact with the form's values.
 */
class EditProfileViewModel(
    val updateContactUseCase: UpdateContactUseCase,
    contactRepository: ContactRepositoryImpl,
    userPreferences: UserPreferences,
    private val resources: Resources,
) : FragmentUiState() {

    /** The signed-in user, null until the auth repository emits or when signed out. */
    val currentUser: StateFlow<User?> = userPreferences.authRepository.getUserAsFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val contactFlow: Flow<ContactInfo?> = contactRepository.getContactFlow()

    val contact: LiveData<ContactInfo?> = contactFlow.asLiveData()

    /** The stored gender's name; empty when the contact has none. */
    val genderType: Flow<String> = contactFlow.map { contact ->
        contact?.gender?.let { resources.getString(it.nameResId) }.orEmpty()
    }

    /** The stored birth date as "dd.MM.yyyy"; nothing is emitted while the contact has none. */
    val birthDate: Flow<String> = contactFlow.mapNotNull { contact ->
        contact?.birthDate?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) }
    }

    val snackBar = MutableLiveData<SnackBarMessage>()
    val loadingState = MutableLiveData<Boolean>()

    /** Sends the form's values; loading shows while it runs, a failure's text goes to the error snackbar. */
    fun saveContact(lastName: String, firstName: String, birthDate: Date, genderCode: Int, email: String) {
        launchSafe(
            { updateContact(lastName, firstName, birthDate, genderCode, email) },
            onError = {
                loadingState.postValue(false)
                errorEvent.postValue(this.message)
            },
            start = { loadingState.postValue(true) },
        )
    }

    /** The update is stored: the editor closes. */
    fun onContactUpdated() {
        navigateUp()
    }
}

/**
 * With no current user, contactId and sessionId go out as empty strings.
 */
private suspend fun EditProfileViewModel.updateContact(lastName: String, firstName: String, birthDate: Date, genderCode: Int, email: String) {

    val updateContactRequest = UpdateContactRequest(
        currentUser.value?.contactId ?: "",
        lastName,
        firstName,
        birthDate,
        genderCode,
        email)

    updateContactUseCase(UpdateContactParams(updateContactRequest, currentUser.value?.sessionId ?: ""))
    // These steps run only after the use case returns; if it throws, none of them run.
    snackBar.postValue(SnackBarMessage(R.string.contact_updated, SnackBarType.WARNING))
    loadingState.postValue(false)
    onContactUpdated()

}

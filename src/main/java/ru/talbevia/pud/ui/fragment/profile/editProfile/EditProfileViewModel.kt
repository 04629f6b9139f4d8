package ru.talbevia.pud.ui.fragment.profile.editProfile

import java.util.Date
import ru.talbevia.pud.R
import ru.talbevia.pud.api.models.request.contact.UpdateContactRequest
import ru.talbevia.pud.data.SnackBarType
import ru.talbevia.pud.ui.fragment.profile.editProfile.EditProfileViewModel
import unnamed.SnackBarMessage
import unnamed.UpdateContactCommand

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

    updateContactUseCase(UpdateContactCommand(updateContactRequest, currentUser.value?.sessionId ?: ""))
    // These steps run only after the use case returns; if it throws, none of them run.
    snackBar.postValue(SnackBarMessage(R.string.contact_updated, SnackBarType.WARNING))
    loadingState.postValue(false)
    onContactUpdated()

}

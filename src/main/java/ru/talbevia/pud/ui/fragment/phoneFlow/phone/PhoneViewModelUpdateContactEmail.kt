/*
 * Sends a new contact email for the current user and finishes the request.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.phone

import ru.talbevia.pud.api.models.request.contact.UpdateContactEmailRequest

internal suspend fun PhoneViewModel.updateContactEmail(newEmail: String) {
    val user = configRepository.invoke(Unit)

    // A null user skips the request, but the steps below still run.
    user?.let {
        val clientId = it.contactId
        val sessionId = it.sessionId

        errorMapper.invoke(UpdateContactEmailRequest(id = clientId, sessionId = sessionId, emailAddress = newEmail))
    }

    mutableResult.value = false
    onRequestFinished()
}

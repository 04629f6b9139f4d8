package ru.talbevia.pud.ui.fragment.phoneFlow.phone

import ru.talbevia.pud.api.models.request.contact.UpdateContactEmailRequest

private suspend fun PhoneViewModel.updateContactEmail(newEmail: String) {
    val user = phoneValidator.invoke(Unit)

    user?.let {
        val clientId = it.contactId
        val sessionId = it.sessionId

        resourceProvider.invoke(UpdateContactEmailRequest(newEmail, sessionId, clientId))
    }

    // This runs even when no user is returned and no update request is sent.
    mutableCodeRequests.value = false
    onRequestFinished()
}

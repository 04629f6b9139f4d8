/*
 * Wraps the injected Api to send one contact-data update request, building it with both arguments
 * null, then passes the returned Response to a handler with an empty body.
 */
package ru.talbevia.pud.data.repository

import ru.talbevia.pud.api.Api
import ru.talbevia.pud.api.models.request.contact.UpdateContactDataRequest
import ru.talbevia.pud.api.models.response.Response

class ContactRepositoryImpl(
    private val api: Api
) {

    suspend fun updateAllowReceiveChequeByEmail() {
        api.updateAllowReceiveChequeByEmail(UpdateContactDataRequest(null, null)).handleResponse()
    }

    private fun Response<*>.handleResponse() {

    }
}

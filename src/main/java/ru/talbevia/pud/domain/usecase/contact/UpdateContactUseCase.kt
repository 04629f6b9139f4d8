/*
 * Applies a contact edit in two steps. It passes the request and user id to updateContactData,
 * then builds a ContactUpdate from the same request and hands it to updateContactLocal.
 */
package ru.talbevia.pud.domain.usecase.contact

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.repository.ContactRepositoryImpl
import unnamed.ContactUpdate
import unnamed.UpdateContactParams

class UpdateContactUseCase(private val repository: ContactRepositoryImpl) :
    UseCase<UpdateContactParams, Unit>() {

    override suspend fun execute(
        param: UpdateContactParams
    ) {
        val contact = param.request
        repository.updateContactData(contact, param.userId)

        // The field names differ between the two models: id becomes partnerId, lastName becomes
        // surname, and genderCode becomes gender.
        val updateContact = ContactUpdate(
            partnerId = contact.id,
            firstName = contact.firstName,
            surname = contact.lastName,
            birthDate = contact.birthDate,
            gender = contact.genderCode,
            email = contact.email
        )

        // This is reached only if updateContactData returned without throwing.
        repository.updateContactLocal(updateContact)
    }
}

/*
 * Fetches the user's contact from the repository, passes that same object to saveContact, and
 * returns it, so callers get exactly what was handed over for saving.
 */
package ru.talbevia.pud.domain.usecase.contact

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.ContactRepositoryImpl
import unnamed.ContactInfo

class GetContactUseCase(private val repository: ContactRepositoryImpl) :
    UseCase<User, ContactInfo>() {

    override suspend fun execute(param: User): ContactInfo {
        return repository.getContact(user = param)
            .also { contact -> repository.saveContact(contact) }
    }
}

package ru.talbevia.pud.domain.usecase.contact

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.ContactRepositoryImpl
import unnamed.Contact2

class GetContactUseCase(private val repository: ContactRepositoryImpl) :
    UseCase<User, Contact2>() {

    override suspend fun execute(param: User): Contact2 {
        // The fetched contact is saved locally before being returned, so a failed save means no
        // contact is returned.
        return repository.getContact(user = param)
            .also { contact -> repository.saveContact(contact) }
    }
}

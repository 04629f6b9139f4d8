/*
 * Loads the user's extended attributes remotely, hands their entity form to the DAO's
 * clearAndSave, and returns the remote list unchanged.
 */
package ru.talbevia.pud.domain.usecase.contact

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.models.ExtendedAttribute
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.ContactRepositoryImpl
import unnamed.toEntities

class GetExtendedAttributesUseCase(private val repository: ContactRepositoryImpl) :
    UseCase<User, List<ExtendedAttribute>>() {

    override suspend fun execute(param: User): List<ExtendedAttribute> {
        val remote = repository.getExtendedAttributeRemote(param)

        // This runs only after the remote fetch has succeeded, so a failing fetch throws before
        // the DAO is touched.
        repository.extendedAttributeDao.clearAndSave(remote.toEntities())

        return remote
    }
}

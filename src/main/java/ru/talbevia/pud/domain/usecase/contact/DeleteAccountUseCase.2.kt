/*
 * Deletes a user's account by unbinding each remote extended attribute that has an id, all at
 * once, then deleting the account, then logging out.
 */
package ru.talbevia.pud.domain.usecase.contact

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.ContactRepositoryImpl
import ru.talbevia.pud.domain.usecase.auth.LogoutUseCase

class DeleteAccountUseCase(
    private val repository: ContactRepositoryImpl,
    private val authUseCase: LogoutUseCase
) : UseCase<User, Unit>() {

    override suspend fun execute(
        parameter: User,
    ) {
        val attributeIds = repository.getExtendedAttributeRemote(parameter)
            .mapNotNull { it.id }

        // coroutineScope returns only once every launched unbind has finished; if one fails, the
        // rest are cancelled and the error is rethrown, so deletion and logout are skipped.
        val unbindAttributeRequests = coroutineScope {
            attributeIds.map { id ->
                launch { repository.unbindExtendedAttribute(parameter, id) }
            }
        }
        unbindAttributeRequests.joinAll()

        repository.deleteAccount(parameter)

        authUseCase.invoke(Unit)
    }
}

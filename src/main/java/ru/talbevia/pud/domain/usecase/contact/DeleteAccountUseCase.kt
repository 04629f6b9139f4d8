/*
 * Launches one coroutine per attribute id to unbind that extended attribute from the user. It
 * returns the jobs without awaiting them.
 */
package ru.talbevia.pud.domain.usecase.contact

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.ContactRepositoryImpl

class DeleteAccountUseCase(private val repository: ContactRepositoryImpl) {

    /**
     * Callers must invoke this inside a CoroutineScope. An empty id list yields no jobs.
     */
    suspend fun CoroutineScope.unbindAttributeRequests(attributeIds: List<String>, params: User): List<Job> {
        return attributeIds.map { id ->

            launch(this.coroutineContext) {
                repository.unbindExtendedAttribute(params, id)
            }
        }
    }
}

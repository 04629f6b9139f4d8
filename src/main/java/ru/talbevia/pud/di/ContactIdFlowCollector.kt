/*
 * Forwards each user's contactId downstream; a null user yields an empty string, so null is never
 * emitted.
 */
package ru.talbevia.pud.di

import kotlinx.coroutines.flow.FlowCollector
import ru.talbevia.pud.data.models.User

internal class ContactIdFlowCollector(
        private val downstream: FlowCollector<String?>
) : FlowCollector<User?> {

    override suspend fun emit(value: User?) {
        downstream.emit(value?.contactId ?: "")
    }
}

/*
 * Forwards a user downstream only when its contactId is non-null and not blank; null users are
 * dropped too.
 */
package ru.talbevia.pud.ui.fragment.main

import kotlinx.coroutines.flow.FlowCollector
import ru.talbevia.pud.data.models.User

class ContactFilterCollector(private val downstream: FlowCollector<User?>) :
    FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        if (!value?.contactId.isNullOrBlank()) {
            downstream.emit(value)
        }
    }
}

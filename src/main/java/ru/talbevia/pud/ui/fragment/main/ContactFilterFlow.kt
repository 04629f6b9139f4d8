/*
 * Wraps an upstream user flow so that each collect call collects upstream anew through
 * ContactFilterCollector, passing on only users with a non-blank contactId.
 */
package ru.talbevia.pud.ui.fragment.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.talbevia.pud.data.models.User

class ContactFilterFlow(private val upstream: Flow<User?>) : Flow<User?> {
    override suspend fun collect(collector: FlowCollector<User?>) {
        upstream.collect(ContactFilterCollector(collector))
    }
}

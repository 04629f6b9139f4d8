/*
 * Turns a Flow of users into a Flow of contact IDs by wrapping each collector in
 * ContactIdFlowCollector.
 */
package ru.talbevia.pud.di

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.talbevia.pud.data.models.User

internal class ContactIdFlow(
        private val upstream: Flow<User?>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(ContactIdFlowCollector(collector))
    }
}

/*
 * Exposes the preference stream as the stored declined version; each collection wraps the caller
 * in a DeclineVersionCollector that performs the lookup.
 */
package ru.talbevia.rustore_updates.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeclineVersionFlow(
    private val upstream: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(DeclineVersionCollector(collector))
    }
}

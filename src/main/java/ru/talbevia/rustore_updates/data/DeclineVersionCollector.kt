/*
 * Maps each DataStore snapshot to its stored last-declined version and forwards it downstream,
 * which gets null while the key is unset.
 */
package ru.talbevia.rustore_updates.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class DeclineVersionCollector<T>(
    private val downstream: FlowCollector<T?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[UpdateAppRepositoryImpl.LAST_DECLINE_VERSION_KEY] as T)
    }
}

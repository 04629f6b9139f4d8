/*
 * Keeps the version the user last declined in a Preferences DataStore and exposes it as a flow
 * that emits null until a value is saved.
 */
package ru.talbevia.rustore_updates.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow

class UpdateAppRepositoryImpl(
    private val dataStore: DataStore<Preferences>
) {

    val lastVersionFlow: Flow<String?> = dataStore.data.let { preferenceFlow ->
        DeclineVersionFlow(preferenceFlow)
    }

    suspend fun setLastDeclineVersion(lastVersion: String) {
        // Each call overwrites the previous version, and the change reaches lastVersionFlow
        // collectors.
        dataStore.edit { preference ->
            preference[LAST_DECLINE_VERSION_KEY] = lastVersion
        }
    }



    companion object {
        val LAST_DECLINE_VERSION_KEY = stringPreferencesKey("last_decline_version")
    }
}

/*
 * Keeps app-wide values in a private SharedPreferences file, shared through one injected instance;
 * clear() removes every key in that file.
 */
package ru.talbevia.app.domain.mainprefs

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppPrefs @Inject constructor(context: Context) {
    private val prefs = context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Returns 0 when no time has been stored yet; writes use apply(), so the new value is readable
     * at once while the disk write is queued.
     */
    var syncTime
        get() = prefs.getLong(Key.SYNC_TIME, 0)
        set(value) = prefs.edit().putLong(Key.SYNC_TIME, value).apply()

    fun clear() {
        prefs.edit().clear().apply()
    }

    private object Key {
        const val SYNC_TIME = "SYNC_TIME"
    }

    companion object {
        private const val SHARED_PREFS_FILE_NAME = "AppPrefs"
    }
}

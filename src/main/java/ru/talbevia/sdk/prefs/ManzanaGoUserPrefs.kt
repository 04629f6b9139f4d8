/*
 * Keeps a random per-install user identifier in private shared preferences, creating it on the
 * first read and returning the stored value on every later read.
 */
package ru.talbevia.sdk.prefs

import android.content.Context
import android.content.SharedPreferences

import java.util.UUID

class ManzanaGoUserPrefs(private val context: Context) {

    private val prefs = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE)

    val userId: String
        get() {
            var userId = prefs.getString(USER_UUID, null)
            // A null result means the key has never been written. apply() saves in the background,
            // so the new value is returned from the local variable instead of being read back.
            if (userId == null) {
                userId = UUID.randomUUID().toString()
                prefs.edit().putString(USER_UUID, userId).apply()
            }
            return userId
        }

    companion object {
        private const val USER_PREFS = "ManzanaGoUserPrefs"
        private const val USER_UUID = "ManzanaGoUserUUID"
    }
}

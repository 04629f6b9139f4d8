/*
 * Clears local profile data whenever AuthManager reports an event, once init has registered the
 * listener.
 */
package ru.talbevia.profile.hepler

import android.content.Context

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.auth.AuthManager
import ru.talbevia.profile.db.repository.ProfileRepository

@Singleton
class LogoutListener @Inject constructor(val profileRepository: ProfileRepository,
                                         val context: Context,
                                         val authManager: AuthManager) {

    private val PHOTO_PATH_SUFFIX = "photoFile.jpg"

    /**
     * Must be called once before logout events take effect; the listener ignores what the event
     * carries.
     */
    fun init() {
        authManager.addListener {
            logout()
        }
    }

    /**
     * Empties the profile table, then removes the cached photo file from the external cache
     * directory if it exists; the result of the file deletion is ignored.
     */
    fun logout() {
        profileRepository.deleteAll()
        val file = File(context.externalCacheDir, PHOTO_PATH_SUFFIX)
        if (file.exists()) {
            file.delete()
        }
    }

}

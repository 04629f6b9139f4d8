/*
 * Kept once per graph; init only forwards to LogoutListener.init, and nothing here calls it on its
 * own.
 */
package ru.talbevia.profile

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.profile.hepler.LogoutListener

@Singleton
class ProfileModuleInitializer @Inject constructor(
    private val logoutListener: LogoutListener
) {
    fun init() {
        logoutListener.init()
    }

}

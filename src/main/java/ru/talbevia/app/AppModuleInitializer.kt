/*
 * Injectable startup hook whose only work is initializing the injected LogoutListener.
 */
package ru.talbevia.app

import javax.inject.Inject

import ru.talbevia.app.helper.LogoutListener

class AppModuleInitializer @Inject constructor(private val logoutListener: LogoutListener) {
    fun init() {
        logoutListener.init()
    }
}

/*
 * Exposes the auth module's services and subcomponent builders, and keeps one process-wide
 * instance in its companion. set must run before get, because get reads a lateinit field and
 * throws UninitializedPropertyAccessException until then. A later set replaces the stored
 * instance.
 */
package ru.talbevia.auth

import ru.talbevia.api.helper.SessionIdProvider
import ru.talbevia.auth.api.AuthApiWorker
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.auth.model.AuthConfig
import ru.talbevia.auth.ui.activity.authorization.AuthorizationScreenComponent
import ru.talbevia.auth.ui.fragment.captcha.di.CaptchaComponent
import ru.talbevia.auth.ui.navigation.AuthNavigator

interface AuthComponent {

    fun authNavigator(): AuthNavigator

    fun authorizationScreenComponent(): AuthorizationScreenComponent

    fun captchaComponent(): CaptchaComponent.Builder

    fun authConfig(): AuthConfig

    fun sessionIdProvider(): SessionIdProvider

    fun authApiWorker(): AuthApiWorker

    fun authInfoRepository(): AuthInfoRepository

    fun authManager(): AuthManager

    companion object {
        private lateinit var instance: AuthComponent

        fun get(): AuthComponent = instance

        fun set(authComponent: AuthComponent) {
            instance = authComponent
        }
    }

}

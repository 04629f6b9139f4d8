/*
 * Handles an unauthorized API error by logging out through AuthManager. It subscribes so that the
 * logout runs, and it ignores the result and any error.
 */
package ru.talbevia.app.domain

import javax.inject.Inject
import ru.talbevia.api.domain.UnauthorizedErrorHandler
import ru.talbevia.auth.AuthManager

class UnauthorizedErrorHandlerImpl @Inject constructor(
    private val authManager: AuthManager
) : UnauthorizedErrorHandler {

    override fun onUnauthorizedError() {
        authManager
            .logout()
            .subscribe()
    }

}

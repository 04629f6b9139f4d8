/*
 * Keeps the session id inside the stored auth record. It rewrites that record when a new id
 * arrives, and gets a fresh id by logging in again with the saved credentials.
 */
package ru.talbevia.auth.helper

import javax.inject.Inject
import javax.inject.Provider
import ru.talbevia.api.helper.SessionIdProvider
import ru.talbevia.api.model.ApiException
import ru.talbevia.auth.api.AuthApiWorker
import ru.talbevia.auth.api.model.AuthRequestEntity
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.db.prefs.SecretPreferencesService

class SessionIdProviderImpl @Inject constructor(
    private val authInfoRepository: AuthInfoRepository,
    private val authApiWorker: Provider<AuthApiWorker>,
    private val secretPreferencesService: SecretPreferencesService,
) : SessionIdProvider {

    override fun getSessionId(): String {
        // Returns the quoted form of the id, or an empty string when no auth record is stored.
        return authInfoRepository.loadCurrent()?.sessionIdWithQuotes.orEmpty()
    }

    override fun putSessionId(sessionId: String): String {
        // Replaces every stored record with one copy of the current record that carries the new
        // id. With no current record nothing is saved, yet the id is still returned.
        val authInfo = authInfoRepository.loadCurrent()

        if (authInfo != null) {
            authInfoRepository.deleteAll()
            authInfoRepository.insert(authInfo.changeSessionId(sessionId))
        }

        return sessionId
    }

    /**
     * Logs in again with the stored login and password. Throws when the response has no
     * session id. The Provider defers building AuthApiWorker until this call.
     */
    @Throws(ApiException::class)
    override suspend fun getNewSessionId(): String {
        return authApiWorker.get()
            .authorizationNotReactive(
                AuthRequestEntity(
                    secretPreferencesService.login,
                    secretPreferencesService.password
                )
            )
            .data
            .sessionId!!
            .let { putSessionId(it) }
    }


}

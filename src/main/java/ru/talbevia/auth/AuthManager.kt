/*
 * Singleton that deletes stored auth info on logout and then notifies callbacks.
 */
package ru.talbevia.auth

import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.db.DbTransaction

@Singleton
class AuthManager @Inject constructor(
    private val dbTransaction: DbTransaction,
    private val authInfoRepository: AuthInfoRepository
) {
    var logoutListener: (() -> Unit)? = null
    val listenerList = mutableListOf<() -> Unit>()

    fun logout(): Completable {
        // Nothing runs until the Completable is subscribed. deleteAll runs first, then each
        // listener from addListener in insertion order, then logoutListener if it is set. An
        // exception skips the remaining steps and goes to onError.
        return Completable.fromAction {
            authInfoRepository.deleteAll()
            listenerList.forEach { it() }
            logoutListener?.invoke()
        }
    }

    fun addListener(listener: () -> Unit) {
        listenerList.add(listener)
    }
}

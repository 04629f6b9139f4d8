/*
 * Exposes the repository's current auth info as a Single, turning a null result into an empty Ref
 * because a Single cannot emit null.
 */
package ru.talbevia.app.ui.activity.main

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.auth.model.AuthInfo
import ru.talbevia.utils.Ref

class AuthInfoLoader @Inject constructor(private val authInfoRepository: AuthInfoRepository) {

    /**
     * Each read of this property builds a new Single, and each subscription queries the repository
     * again.
     */
    val current: Single<Ref<AuthInfo>>
        get() = Single.fromCallable {
            val authInfo = authInfoRepository.loadCurrent()
            if (authInfo != null) Ref.of(authInfo) else Ref.nullRef()
        }

}

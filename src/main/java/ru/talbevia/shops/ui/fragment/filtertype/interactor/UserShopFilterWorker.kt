/*
 * Loads and saves the current user's shop filter, wrapping blocking repository calls in RxJava
 * types that run only when subscribed.
 */
package ru.talbevia.shops.ui.fragment.filtertype.interactor

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.shops.db.repository.UserShopFilterRepository
import ru.talbevia.shops.db.room.model.UserShopFilter

class UserShopFilterWorker @Inject constructor(
    private val authInfoRepository: AuthInfoRepository,
    private val userShopFilterRepository: UserShopFilterRepository
) {

    fun load(): Single<UserShopFilter> {
        // The current auth info is read first, and its userId selects the filter. No scheduler is
        // set, so both calls run on the subscribing thread. An exception from either call becomes
        // the Single's error.
        return Single.fromCallable {
            authInfoRepository.loadCurrent()
        }.flatMap { authInfo ->
            Single.fromCallable {
                userShopFilterRepository.getOrCreateByUser(authInfo.userId)
            }
        }
    }

    fun save(userShopFilter: UserShopFilter): Completable {
        return Completable.fromAction {
            userShopFilterRepository.update(userShopFilter)
        }
    }
}

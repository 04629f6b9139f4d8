/*
 * Wraps a repository lookup of a shop by id in a Single, so the read happens on subscription
 * rather than when byId is called.
 */
package ru.talbevia.shops.ui.fragment.comment.interactor

import io.reactivex.Single

import javax.inject.Inject

import ru.talbevia.shops.db.repository.ShopsRepository
import ru.talbevia.shops.model.Shop

class ShopLoader @Inject constructor(
    private val shopsRepository: ShopsRepository,
) {
    fun byId(shopId: String): Single<Shop> {
        return Single.fromCallable {
            shopsRepository.getById(shopId)
        }
    }
}

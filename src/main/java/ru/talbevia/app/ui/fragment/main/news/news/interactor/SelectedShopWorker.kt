/*
 * Keeps the shop chosen by the currently signed-in user, stored as one SelectedShop row whose id
 * is the user id. Each public method defers its work into a Single or Completable, so the
 * repositories are touched only on subscription. Every operation looks up the current user with
 * loadCurrent()!!, so if no user is signed in, the stream fails with a NullPointerException.
 */
package ru.talbevia.app.ui.fragment.main.news.news.interactor

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.db.model.SelectedShop
import ru.talbevia.db.repository.SelectedShopRepository
import ru.talbevia.shops.model.Shop
import ru.talbevia.utils.Ref

class SelectedShopWorker @Inject constructor(
    private val selectedShopRepository: SelectedShopRepository,
    private val authInfoRepository: AuthInfoRepository,
) {

    fun loadSelectedShop(): Single<Ref<SelectedShop>> {
        return Single.fromCallable { loadShop() }
    }

    fun saveSelectedShop(selectedShop: Shop): Completable {
        return Completable.fromAction {
            saveShop(selectedShop)
        }
    }

    fun deleteSelectedShop(): Completable {
        return deleteShopByUserId()
    }

    private fun saveShop(shop: Shop) {
        // Upsert: an existing row for this user is updated in place; otherwise a new row is
        // inserted. A missing shop name is stored as an empty string.
        val userId = authInfoRepository.loadCurrent()!!.userId
        val selectedShop = selectedShopRepository.getById(userId)
        if (selectedShop != null) {
            selectedShop.shopId = shop.id
            selectedShop.shopName = shop.name ?: ""
            selectedShopRepository.update(selectedShop)
        } else {
            selectedShopRepository.insert(
                SelectedShop().also {
                    it.id = userId
                    it.shopId = shop.id
                    it.shopName = shop.name ?: ""
                }
            )

        }
    }

    private fun deleteShops() {
        selectedShopRepository.deleteAll()
    }

    private fun loadShop(): Ref<SelectedShop> {
        val userId = authInfoRepository.loadCurrent()!!.userId
        val selectedShop = selectedShopRepository.getById(userId)
        // A Ref wraps the result because an RxJava Single cannot emit null; nullRef means the user
        // has no saved shop.
        return if (selectedShop != null) {
            Ref.of(selectedShop)
        } else {
            Ref.nullRef()
        }
    }

    private fun deleteShopByUserId(): Completable {
        // The user id is resolved before the delete, and only this user's row is removed.
        return Single.fromCallable {
            val userId = authInfoRepository.loadCurrent()!!.userId
            userId
        }.flatMapCompletable { userId ->
            Completable.fromAction { selectedShopRepository.deleteByUserId(userId) }
        }
    }

}

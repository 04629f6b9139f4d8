/*
 * Sends a shopping list's product counts to the server. update reads the list from the local
 * repository, then builds a request from that list, the current session and the products, then
 * calls the API. Success maps to UserError.NO_ERROR. Any error, including a failed database read
 * or a missing session, becomes a UserError value rather than an error signal.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglist.interactor

import io.reactivex.Single

import javax.inject.Inject

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.shoppinglist.api.ShoppingListApiWorker
import ru.talbevia.shoppinglist.api.entity.request.UpdateWithRelatedRequest
import ru.talbevia.shoppinglist.db.repository.ShoppingListRepository
import ru.talbevia.shoppinglist.model.ShoppingListModel
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.model.ShortProduct
import ru.talbevia.utils.model.UserError

class CountUpdater @Inject constructor(
    private val apiWorker: ShoppingListApiWorker,
    private val shoppingListRepository: ShoppingListRepository,
    private val authInfoRepository: AuthInfoRepository,
    private val userErrorBuilder: SimpleApiUserErrorBuilder
) {

    /**
     * Single.fromCallable delays the repository read until subscription, so it runs on the
     * scheduler the caller subscribes on.
     */
    fun update(products: List<ShortProduct>, shoppingListId: String): Single<UserError> = shoppingListRepository
        .let { Single.fromCallable { it.getById(shoppingListId) } }
        .flatMap { shoppingList ->
            apiWorker.purchaseListUpdateWithRelated(buildRequest(products, shoppingList))
        }
        .map { UserError.NO_ERROR }
        .onErrorReturn { userErrorBuilder.fromThrowable(it) }

    private fun buildRequest(products: List<ShortProduct>, shoppingList: ShoppingListModel): UpdateWithRelatedRequest {
        // This needs a logged-in session. A missing auth record throws inside flatMap, and
        // onErrorReturn then turns it into a UserError.
        val authInfo = authInfoRepository.loadCurrent()!!
        return UpdateWithRelatedRequest().apply {
            sessionId = authInfo.sessionId
            entity = UpdateWithRelatedRequest.Entity().apply {
                contactId = authInfo.userId
                id = shoppingList.id
                name = shoppingList.name
                iconUrl = shoppingList.icon
                orgUnitId = shoppingList.orgUnitId
            }
            // Each product becomes one purchase, with its count widened to Double. An empty
            // products list sends no purchases.
            purchases = products.map { shortProduct ->
                UpdateWithRelatedRequest.Purchase().apply {
                    productId = shortProduct.productId
                    count = shortProduct.count.toDouble()
                }
            }
        }
    }

}

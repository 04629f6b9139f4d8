/*
 * Sends a shopping list's purchases to the server. It first fetches the list's current purchases,
 * then builds an update request that holds both the new products and those existing purchases, and
 * submits it. The whole chain ends in a UserError: NO_ERROR on success, or one built from any
 * throwable along the way.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglist.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.shoppinglist.api.ShoppingListApiWorker
import ru.talbevia.shoppinglist.api.entity.request.UpdateWithRelatedRequest
import ru.talbevia.shoppinglist.db.repository.PurchaseRepository
import ru.talbevia.shoppinglist.model.PurchaseModel
import ru.talbevia.shoppinglist.model.ShoppingListModel
import ru.talbevia.shoppinglist.model.mapper.apimapper.PurchaseMapper
import ru.talbevia.shoppinglist.model.mapper.apimapper.purchaseMapper
import ru.talbevia.utils.android.withQuotes
import ru.talbevia.utils.model.UserError

class ShoppingListUploader @Inject constructor(
    private val apiWorker: ShoppingListApiWorker,
    private val authInfoRepository: AuthInfoRepository,
    private val purchaseRepository: PurchaseRepository,
    private val userErrorBuilder: SimpleApiUserErrorBuilder) {

    internal var mapper: PurchaseMapper = purchaseMapper

    /**
     * products maps a product id to its requested count; the stored auth info is read here and
     * again in buildRequest.
     */
    fun addList(products: Map<String, Int>, shoppingList: ShoppingListModel): Single<UserError> {
        return Single.fromCallable { authInfoRepository.loadCurrent()!! }
            .flatMap { authInfo ->
                apiWorker.purchaseGetAllByPurchaseList(
                    authInfo.sessionId.withQuotes(),
                    shoppingList.id.withQuotes()
                )
                    .map { mapper.entityListToModelList(it.purchaseLists) }
            }
            .flatMap { purchases -> apiWorker.purchaseListUpdateWithRelated(buildRequest(products, shoppingList, purchases)) }
            .map { UserError.NO_ERROR }
            .onErrorReturn { userErrorBuilder.fromThrowable(it) }
    }

    private fun buildRequest(
        newProducts: Map<String, Int>,
        shoppingList: ShoppingListModel,
        oldPurchaseList: List<PurchaseModel>
    ): UpdateWithRelatedRequest {

        // Runs inside the flatMap, so a missing auth info throws there and onErrorReturn turns it
        // into a UserError.
        val authInfo = authInfoRepository.loadCurrent()!!

        val entity = UpdateWithRelatedRequest.Entity()

        entity.apply {
            contactId = authInfo.userId
            id = shoppingList.id
            name = shoppingList.name
            iconUrl = shoppingList.icon
            orgUnitId = shoppingList.orgUnitId
        }

        val purchases: MutableList<UpdateWithRelatedRequest.Purchase> = ArrayList()

        // New products go in first and old purchases are appended after them; a product id present
        // in both appears twice, with no merging of counts.
        newProducts.forEach { (k, count) ->
            val purchase = UpdateWithRelatedRequest.Purchase()
            purchase.productId = k
            // The Int count is sent as a Double, so 3 becomes 3.0.
            purchase.count = count.toDouble()
            purchases.add(purchase)
        }

        // Only productId and count are copied from each existing purchase; its own id is not set
        // on the request item.
        oldPurchaseList.forEach { oldPurchase ->
            val purchase = UpdateWithRelatedRequest.Purchase()
            purchase.productId = oldPurchase.productId
            purchase.count = oldPurchase.count
            purchases.add(purchase)
        }

        val requestEntity = UpdateWithRelatedRequest()

        requestEntity.sessionId = authInfo.sessionId
        requestEntity.entity = entity
        requestEntity.purchases = purchases

        return requestEntity
    }
}

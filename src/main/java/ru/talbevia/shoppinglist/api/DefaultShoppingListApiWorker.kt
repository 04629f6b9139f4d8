/*
 * Adapts the Retrofit Api to ShoppingListApiWorker. Each method forwards its arguments to the
 * matching Api call and maps the raw reply through ResponseConverter.convertToEntity, turning it
 * into the typed response. Nothing runs until the returned Single is subscribed, and no scheduling
 * or retry is added here.
 */
package ru.talbevia.shoppinglist.api

import io.reactivex.Single

import ru.talbevia.api.helper.ResponseConverter
import ru.talbevia.shoppinglist.api.entity.request.CreatePurchaseListRequest
import ru.talbevia.shoppinglist.api.entity.request.CreatePurchaseRequest
import ru.talbevia.shoppinglist.api.entity.request.DeletePurchaseListRequest
import ru.talbevia.shoppinglist.api.entity.request.DeletePurchaseRequest
import ru.talbevia.shoppinglist.api.entity.request.UpdatePurchaseListRequest
import ru.talbevia.shoppinglist.api.entity.request.UpdateWithRelatedRequest
import ru.talbevia.shoppinglist.api.entity.response.PurchaseListsResponse
import ru.talbevia.shoppinglist.api.entity.response.PurchasesResponse
import ru.talbevia.shoppinglist.api.entity.response.StringValueResponse

class DefaultShoppingListApiWorker(private val api: Api, private val responseConverter: ResponseConverter) : ShoppingListApiWorker {
    /**
     * Network errors from the Api Single pass through map unchanged. An exception thrown by
     * convertToEntity also ends the Single with an error instead of emitting a value.
     */
    override fun purchaseListGetAllByContact(sessionId: String, contactId: String): Single<PurchaseListsResponse> {
        return api.purchaseListGetAllByContact(sessionId, contactId).map { responseConverter.convertToEntity(it) }
    }

    /**
     * Mutating calls take a request object and resolve to a StringValueResponse after conversion.
     */
    override fun purchaseListCreate(request: CreatePurchaseListRequest): Single<StringValueResponse> {
        return api.purchaseListCreate(request).map { responseConverter.convertToEntity(it) }
    }

    override fun purchaseListDelete(request: DeletePurchaseListRequest): Single<StringValueResponse> {
        return api.purchaseListDelete(request).map { responseConverter.convertToEntity(it) }
    }

    override fun purchaseListUpdate(request: UpdatePurchaseListRequest): Single<StringValueResponse> {
        return api.purchaseListUpdate(request).map { responseConverter.convertToEntity(it) }
    }

    /**
     * Same pattern as the plain update; only the request type and endpoint differ.
     */
    override fun purchaseListUpdateWithRelated(request: UpdateWithRelatedRequest): Single<StringValueResponse> {
        return api.purchaseListUpdateWithRelated(request).map { responseConverter.convertToEntity(it) }
    }

    /**
     * Read calls take the session id and the owner id as separate strings instead of a request
     * body.
     */
    override fun purchaseGetAllByPurchaseList(sessionId: String, purchaseListId: String): Single<PurchasesResponse> {
        return api.purchaseGetAllByPurchaseList(sessionId, purchaseListId).map { responseConverter.convertToEntity(it) }
    }

    /**
     * The name differs from the Api method it calls, purchaseCreate.
     */
    override fun createPurchase(request: CreatePurchaseRequest): Single<StringValueResponse> {
        return api.purchaseCreate(request).map { responseConverter.convertToEntity(it) }
    }

    override fun purchaseDelete(request: DeletePurchaseRequest): Single<StringValueResponse> {
        return api.purchaseDelete(request).map { responseConverter.convertToEntity(it) }
    }
}

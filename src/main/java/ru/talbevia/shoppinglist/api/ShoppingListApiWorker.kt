/*
 * Describes the shopping list and purchase operations as RxJava Singles. Each operation yields a
 * typed response or an error. Two reads take a session id plus a contact or list id, and the
 * create, delete and update calls each take one request object.
 */
package ru.talbevia.shoppinglist.api

import io.reactivex.Single

import ru.talbevia.shoppinglist.api.entity.request.CreatePurchaseListRequest
import ru.talbevia.shoppinglist.api.entity.request.CreatePurchaseRequest
import ru.talbevia.shoppinglist.api.entity.request.DeletePurchaseListRequest
import ru.talbevia.shoppinglist.api.entity.request.DeletePurchaseRequest
import ru.talbevia.shoppinglist.api.entity.request.UpdatePurchaseListRequest
import ru.talbevia.shoppinglist.api.entity.request.UpdateWithRelatedRequest
import ru.talbevia.shoppinglist.api.entity.response.PurchaseListsResponse
import ru.talbevia.shoppinglist.api.entity.response.PurchasesResponse
import ru.talbevia.shoppinglist.api.entity.response.StringValueResponse

interface ShoppingListApiWorker {

    /**
     * Fetches the lists for one contact in the given session.
     */
    fun purchaseListGetAllByContact(sessionId: String, contactId: String): Single<PurchaseListsResponse>

    fun purchaseListCreate(request: CreatePurchaseListRequest): Single<StringValueResponse>

    fun purchaseListDelete(request: DeletePurchaseListRequest): Single<StringValueResponse>

    fun purchaseListUpdate(request: UpdatePurchaseListRequest): Single<StringValueResponse>

    /**
     * Uses its own request type, separate from purchaseListUpdate.
     */
    fun purchaseListUpdateWithRelated(request: UpdateWithRelatedRequest): Single<StringValueResponse>

    /**
     * Fetches the purchases belonging to one list in the given session.
     */
    fun purchaseGetAllByPurchaseList(sessionId: String, purchaseListId: String): Single<PurchasesResponse>
    /**
     * Resolves to a StringValueResponse, like the list create, update and delete calls.
     */
    fun createPurchase(request: CreatePurchaseRequest): Single<StringValueResponse>
    fun purchaseDelete(request: DeletePurchaseRequest): Single<StringValueResponse>
}

/*
 * Sends a request to create a shopping list, built from a ShoppingListModel plus the current
 * session, and reports the outcome as a UserError value instead of a stream error. Because
 * createRequest runs inside defer, auth info is read only on subscription, and a failure while
 * building the request ends in onErrorReturn just like a failed API call.
 */
package ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.shoppinglist.api.ShoppingListApiWorker
import ru.talbevia.shoppinglist.api.entity.request.CreatePurchaseListRequest
import ru.talbevia.shoppinglist.model.ShoppingListModel
import ru.talbevia.utils.model.UserError

class CreateShoppingListWorker @Inject constructor(
    val apiWorker: ShoppingListApiWorker,
    private val authInfoRepository: AuthInfoRepository,
    val userErrorBuilder: SimpleApiUserErrorBuilder
) {

    fun createShoppingList(model: ShoppingListModel): Single<UserError> {
        return Single.defer {
            // Whatever the API emits is dropped; any success is reported as NO_ERROR.
            return@defer apiWorker
                .purchaseListCreate(createRequest(model))
                .map { UserError.NO_ERROR }
        }.onErrorReturn {
            userErrorBuilder.fromThrowable(it)
        }
    }

    private fun createRequest(model: ShoppingListModel): CreatePurchaseListRequest {
        val authInfo = authInfoRepository.loadCurrent()!!

        val entity = CreatePurchaseListRequest.Entity()
        entity.contactId = authInfo.userId
        entity.name = model.name
        entity.iconUrl = model.icon
        entity.orgUnitId = model.orgUnitId

        val request = CreatePurchaseListRequest()
        request.sessionId = authInfo.sessionId
        request.entity = entity

        return request
    }
}

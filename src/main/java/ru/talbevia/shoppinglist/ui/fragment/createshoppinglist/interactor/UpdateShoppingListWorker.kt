/*
 * Sends an update for an existing shopping list, built from a ShoppingListModel plus the current
 * session, and reports the outcome as a UserError value rather than a stream error. The request is
 * built inside defer, so auth info is read on subscription and a missing one fails through
 * onErrorReturn like an API error.
 */
package ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.shoppinglist.api.ShoppingListApiWorker
import ru.talbevia.shoppinglist.api.entity.request.UpdatePurchaseListRequest
import ru.talbevia.shoppinglist.model.ShoppingListModel
import ru.talbevia.utils.model.UserError

class UpdateShoppingListWorker @Inject constructor(
    val apiWorker: ShoppingListApiWorker,
    private val authInfoRepository: AuthInfoRepository,
    val userErrorBuilder: SimpleApiUserErrorBuilder
) {

    fun updateShoppingList(model: ShoppingListModel): Single<UserError> {
        return Single.defer {
            return@defer apiWorker
                .purchaseListUpdate(createRequest(model))
                .map { UserError.NO_ERROR }
        }.onErrorReturn {
            userErrorBuilder.fromThrowable(it)
        }
    }

    private fun createRequest(model: ShoppingListModel): UpdatePurchaseListRequest {
        val authInfo = authInfoRepository.loadCurrent()!!

        val entity = UpdatePurchaseListRequest.Entity()
        entity.contactId = authInfo.userId
        // The model's id selects the list to update; the other fields are filled as for create.
        entity.id = model.id
        entity.name = model.name
        entity.iconUrl = model.icon
        entity.orgUnitId = model.orgUnitId

        val request = UpdatePurchaseListRequest()
        request.sessionId = authInfo.sessionId
        request.entity = entity

        return request
    }
}

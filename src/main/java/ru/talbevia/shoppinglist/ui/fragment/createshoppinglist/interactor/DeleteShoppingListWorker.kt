/*
 * Asks the server to delete the shopping list with the given id and reports the outcome as a
 * UserError, with NO_ERROR on success.
 */
package ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.db.DbTransaction
import ru.talbevia.shoppinglist.api.ShoppingListApiWorker
import ru.talbevia.shoppinglist.api.entity.request.DeletePurchaseListRequest
import ru.talbevia.utils.model.UserError

class DeleteShoppingListWorker @Inject constructor(
    val apiWorker: ShoppingListApiWorker,
    private val authInfoRepository: AuthInfoRepository,
    val dbTransaction: DbTransaction,
    val userErrorBuilder: SimpleApiUserErrorBuilder
) {

    fun deleteShoppingList(id: String): Single<UserError> = Single
        .defer {
            // This runs on subscription inside defer, so if no current auth info is stored the !!
            // throws, the Single fails, and onErrorReturn turns that into a UserError.
            val authInfo = authInfoRepository.loadCurrent()!!
            val request = DeletePurchaseListRequest()
            request.sessionId = authInfo.sessionId
            request.id = id
            apiWorker.purchaseListDelete(request)
        }
        .map { UserError.NO_ERROR }
        .onErrorReturn { userErrorBuilder.fromThrowable(it) }

}

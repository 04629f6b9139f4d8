/*
 * Deletes a purchase on the server first and then from the local database. The session is read
 * inside Single.defer, so it is taken at subscription time. The local row is removed in a
 * transaction only after the API call succeeds, and any failure comes back as a UserError.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglist.interactor

import io.reactivex.Single

import javax.inject.Inject

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.db.DbTransaction
import ru.talbevia.shoppinglist.api.ShoppingListApiWorker
import ru.talbevia.shoppinglist.api.entity.request.DeletePurchaseRequest
import ru.talbevia.shoppinglist.db.repository.PurchaseRepository
import ru.talbevia.utils.model.UserError

class DeletePurchaseWorker @Inject constructor(
    private val apiWorker: ShoppingListApiWorker,
    private val authInfoRepository: AuthInfoRepository,
    private val dbTransaction: DbTransaction,
    val purchaseRepository: PurchaseRepository,
    private val userErrorBuilder: SimpleApiUserErrorBuilder
) {

    fun deletePurchase(id: String): Single<UserError> = Single.defer {
        // A missing session throws inside defer, which becomes an error and then a UserError.
        val authInfo = authInfoRepository.loadCurrent()!!

        apiWorker.purchaseDelete(DeletePurchaseRequest().apply {
            this.id = id
            sessionId = authInfo.sessionId
        })
    }.doOnSuccess {
        // This runs only on success, so a failed server call leaves the local row in place. An
        // exception thrown here also ends up as a UserError.
        dbTransaction.callInTx {
            purchaseRepository.deleteById(id)
        }
    }.map { UserError.NO_ERROR }
        .onErrorReturn { userErrorBuilder.fromThrowable(it) }
}

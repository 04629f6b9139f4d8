/*
 * Creates one purchase on the server. It loads the current auth info, builds a request that
 * carries the session id and the purchase fields, sends it through ShoppingListApiWorker and wraps
 * the outcome in Result. A failure at any step becomes a Result holding a built UserError, so
 * subscribers get a value instead of an error.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglists.interactor

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.shoppinglist.api.ShoppingListApiWorker
import ru.talbevia.shoppinglist.api.entity.request.CreatePurchaseRequest
import ru.talbevia.shoppinglist.model.PurchaseModel
import ru.talbevia.utils.model.UserError

internal class CreatePurchaseWorker @Inject constructor(
    private val apiWorker: ShoppingListApiWorker,
    private val authInfoRepository: AuthInfoRepository,
    private val userErrorBuilder: SimpleApiUserErrorBuilder
) {

    /**
     * On success the uid is the value field of the API response, paired with NO_ERROR.
     */
    fun createPurchase(model: PurchaseModel): Single<Result> {
        // Because subscribeOn comes last, auth loading, request building and the API call all
        // start on the io scheduler.
        return createRequest(model)
            .flatMap { request ->
                apiWorker.createPurchase(request)
                    .map { apiResponse -> Result(UserError.NO_ERROR, apiResponse.value) }
            }
            // Failures are reported through the result with an empty uid
            .onErrorReturn { Result(userErrorBuilder.fromThrowable(it), "") }
            .subscribeOn(Schedulers.io())
    }

    private fun createRequest(model: PurchaseModel): Single<CreatePurchaseRequest> {
        // fromCallable defers loadCurrent until subscription, so each purchase reads the auth info
        // that is current at that moment.
        return Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { authInfo ->
                Single.fromCallable {
                    CreatePurchaseRequest(
                        authInfo.sessionId,
                        CreatePurchaseRequest.Entity(
                            model.productId,
                            model.name,
                            model.listId,
                            model.count,
                            model.order,
                            model.discount,
                            model.priceDiscounted
                        )
                    )
                }
            }
    }

    /**
     * uid holds a value only when userError is NO_ERROR, and failures carry an empty string.
     */
    internal class Result(val userError: UserError, val uid: String)
}

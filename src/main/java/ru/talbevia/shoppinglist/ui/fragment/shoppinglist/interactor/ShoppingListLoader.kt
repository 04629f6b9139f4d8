/*
 * Loads the purchases of one shopping list as a stream of Result values. It can first emit the
 * locally stored rows, then fetch from the server, replace that list's stored rows in one
 * transaction and read them back from the repository. Each step catches its own failure and turns
 * it into a Result that carries the user error and an empty product list, instead of an error
 * signal.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglist.interactor

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.db.DbTransaction
import ru.talbevia.shoppinglist.api.ShoppingListApiWorker
import ru.talbevia.shoppinglist.api.entity.PurchaseEntity
import ru.talbevia.shoppinglist.db.repository.PurchaseRepository
import ru.talbevia.shoppinglist.model.PurchaseModel
import ru.talbevia.shoppinglist.model.mapper.apimapper.PurchaseMapper
import ru.talbevia.shoppinglist.model.mapper.apimapper.purchaseMapper
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.model.ShortProduct
import ru.talbevia.utils.model.UserError

class ShoppingListLoader @Inject constructor(
        private val apiWorker: ShoppingListApiWorker,
        private val authInfoRepository: AuthInfoRepository,
        private val dbTransaction: DbTransaction,
        private val userErrorBuilder: SimpleApiUserErrorBuilder,
        private val purchaseRepository: PurchaseRepository) {

    private var mapper: PurchaseMapper = purchaseMapper

    /**
     * isSuccessful compares by reference against UserError.NO_ERROR, so only that exact instance
     * counts as success.
     */
    class Result(val userError: UserError, val products: List<ShortProduct>) {
        val isSuccessful get() = userError === UserError.NO_ERROR
    }

    /**
     * With fetchCache the stream emits two Results in order, cache then API, because concatWith
     * subscribes to the API call only after the cache Single completes; without it, only the API
     * Result is emitted.
     */
    fun load(shoppingListId: String, fetchCache: Boolean): Observable<Result> = if (fetchCache) {
        loadFromCache(shoppingListId)
            .toObservable()
            .concatWith(loadFromApi(shoppingListId))

    } else {
        loadFromApi(shoppingListId)
    }

    private fun loadFromCache(shoppingListId: String): Single<Result> {
        // fromCallable delays the database read until subscription, and a thrown exception becomes
        // an error Result.
        return Single.fromCallable { purchaseRepository.getAllByPurchaseListId(shoppingListId) }
                .map { purchases -> Result(UserError.NO_ERROR, mapToShort(purchases)) }
                .onErrorReturn { Result(userErrorBuilder.fromThrowable(it), emptyList()) }
    }

    private fun loadFromApi(shoppingListId: String): Observable<Result> {
        // defer makes loadCurrent run at subscription time, so if no auth info is stored the !!
        // throws inside the chain and onErrorReturn turns it into an error Result.
        return Single.defer {
            val authInfo = authInfoRepository.loadCurrent()!!
            // the API expects the list id wrapped in single quotes
            apiWorker.purchaseGetAllByPurchaseList(authInfo.sessionIdWithQuotes, "'$shoppingListId'")
        }
            .doOnSuccess { response ->
                response.purchaseLists?.let { list ->
                    dbTransaction.callInTx { storePurchases(list, shoppingListId) }
                }
            }
            .flatMap { Single.fromCallable { purchaseRepository.getAllByPurchaseListId(shoppingListId) } }
            .map { Result(UserError.NO_ERROR, mapToShort(it)) }
            .onErrorReturn { Result(userErrorBuilder.fromThrowable(it), emptyList()) }
            .toObservable()
    }

    private fun mapToShort(purchases: List<PurchaseModel>): List<ShortProduct> {
        return purchases.map { purchase ->
            ShortProduct().apply {
                id = purchase.id
                name = purchase.name
                productId = purchase.productId
                // toInt drops any fractional part of the count, so 2.5 becomes 2.
                count = purchase.count.toInt()
                iconUrl = purchase.iconUrl
            }
        }
    }

    /**
     * Maps first, so a mapping failure happens before the delete; delete then insert replaces the
     * list's rows, and loadFromApi runs it inside callInTx.
     */
    internal fun storePurchases(list: List<PurchaseEntity>, shoppingListId: String) {
        val models = mapper.entityListToModelList(list)
        purchaseRepository.deleteAllByPurchaseListId(shoppingListId)
        purchaseRepository.insert(models)
    }
}

/*
 * Turns a map of product id to quantity into one purchase creation per entry for the given list,
 * then emits a single UserError once all have finished.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglists.interactor

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.shoppinglist.model.PurchaseModel
import ru.talbevia.utils.model.UserError

internal class AddProductsInteractor @Inject constructor(
    private val createPurchaseWorker: CreatePurchaseWorker,
    private val userErrorBuilder: SimpleApiUserErrorBuilder
) {

    fun add(shoppingListId: String, products: Map<String, Int>): Single<UserError> {
        // Each key becomes a PurchaseModel whose count is the Int as a Double, so "p1" to 2 gives
        // 2.0. An empty map completes at once with NO_ERROR.
        return Observable.fromIterable(products.keys)
            .map {
                PurchaseModel().apply {
                    this.listId = shoppingListId
                    this.productId = it
                    this.count = products.getValue(it).toDouble()
                }
            }
            .flatMapSingle(createPurchaseWorker::createPurchase)
            .ignoreElements()
            .andThen(Single.just(UserError.NO_ERROR))
            .onErrorReturn(userErrorBuilder::fromThrowable)
    }
}

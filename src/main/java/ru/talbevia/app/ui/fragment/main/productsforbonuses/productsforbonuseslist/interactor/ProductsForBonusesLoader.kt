/*
 * Loads products for bonuses and wraps each outcome in a Result holding a list and a UserError.
 * load emits either the API list alone, or the repository's stored list followed by the API list.
 * Each API list replaces all stored rows before it is emitted. Errors from either source become a
 * Result with an empty list, not an error event.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonuseslist.interactor

import io.reactivex.Observable

import javax.inject.Inject

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.mapper.ProductsForBonusesMapper
import ru.talbevia.db.DbTransaction
import ru.talbevia.db.model.ProductForBonuses
import ru.talbevia.db.repository.ProductsForBonusesRepository
import ru.talbevia.utils.Ref
import ru.talbevia.utils.model.UserError

class ProductsForBonusesLoader @Inject constructor(
        private val appApiWorker: AppApiWorker,
        private val dbTransaction: DbTransaction,
        private val productsForBonusesRepository: ProductsForBonusesRepository,
        private val userErrorBuilder: SimpleApiUserErrorBuilder
) {

    private val mapper = ProductsForBonusesMapper.INSTANCE

    data class Result(
            val productForBonusesList: List<ProductForBonuses>?,
            val userError: UserError
    ) {
        /**
         * Success depends only on the error code. A failed Result carries an empty list, not null.
         */
        val isSuccessful: Boolean
            get() = userError == UserError.NO_ERROR
    }

    fun load(fetchCache: Boolean): Observable<Result> {
        return when {
            // concatWith subscribes to the API only after the cache read completes, so the caller
            // gets two Results, with the cached one first.
            fetchCache -> loadFromCache().concatWith(loadFromApi())
            else -> loadFromApi()
        }
    }

    /**
     * A null response.data.value throws at !! inside map. The onErrorReturn below turns it into an
     * error Result, like any network or storage failure.
     */
    private fun loadFromApi(): Observable<Result> {
        return appApiWorker.getAllProductsForBonuses()
                .map { response ->
                    mapper.entityListToModel(response.data.value!!).let { productsForBonusesList ->
                        dbTransaction.callInTx {
                            storeProductsForBonuses(productsForBonusesList)
                        }
                    }
                }
                .map { productsForBonusesList ->
                    Result(productsForBonusesList, UserError.NO_ERROR)
                }
                .onErrorReturn { error ->
                    Result(emptyList(), userErrorBuilder.fromThrowable(error))
                }
                .toObservable()
    }

    private fun loadFromCache(): Observable<Result> {
        // fromCallable defers the repository read until subscription.
        return Observable.fromCallable {
            productsForBonusesRepository.getAll()
                .let { Ref.of(it) }
        }
                .map { productsForBonusesListRef ->
                    Result(productsForBonusesListRef.get(), UserError.NO_ERROR)
                }
                .onErrorReturn { throwable ->
                    Result(emptyList(), userErrorBuilder.fromThrowable(throwable))
                }
    }

    private fun storeProductsForBonuses(productsForBonusesList: List<ProductForBonuses>): List<ProductForBonuses> {
        // Every stored row is deleted before the new list is inserted, so the repository holds
        // only the latest API list. Both steps run inside the one callInTx call.
        productsForBonusesRepository.deleteAll()
        productsForBonusesRepository.insert(productsForBonusesList)
        return productsForBonusesList
    }
}

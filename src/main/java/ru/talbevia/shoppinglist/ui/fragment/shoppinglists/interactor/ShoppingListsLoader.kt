/*
 * Loads shopping lists as a stream of Result values, and can emit the locally stored lists before
 * the network result. The API path fetches lists for the current session and replaces the whole
 * local table inside one transaction. It then re-reads the repository, so on success callers get
 * database contents rather than raw API entities. A failure at any stage does not end the stream;
 * it becomes a Result with a UserError and an empty list.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglists.interactor

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.db.DbTransaction
import ru.talbevia.shoppinglist.api.ShoppingListApiWorker
import ru.talbevia.shoppinglist.api.entity.ShoppingListEntity
import ru.talbevia.shoppinglist.db.repository.ShoppingListRepository
import ru.talbevia.shoppinglist.model.ShoppingListModel
import ru.talbevia.shoppinglist.model.mapper.apimapper.ShoppingListMapper
import ru.talbevia.shoppinglist.model.mapper.apimapper.shoppingListMapper
import ru.talbevia.utils.model.UserError

@Singleton
class ShoppingListsLoader @Inject constructor(
    private val apiWorker: ShoppingListApiWorker,
    private val authInfoRepository: AuthInfoRepository,
    private val dbTransaction: DbTransaction,
    private val userErrorBuilder: SimpleApiUserErrorBuilder,
    private val shoppingListRepository: ShoppingListRepository
) {

    //region Fields

    private val mapper: ShoppingListMapper = shoppingListMapper

    //endregion


    //region Public Methods

    // Emits the cached lists first, then the lists freshly loaded from the API
    fun load(fetchCache: Boolean): Observable<Result> =
        if (fetchCache) {
            // concatWith subscribes to the API load only after the cache Single has emitted, so
            // cached lists always come first. A cache failure is already turned into a Result, so
            // the API load still runs.
            loadFromCache()
                .toObservable()
                .concatWith(loadFromApi())
        } else {
            loadFromApi()
        }

    //endregion


    //region Private Methods

    private fun loadFromCache(): Single<Result> =
        Single
            .fromCallable { shoppingListRepository.getAll() }
            .map { Result(UserError.NO_ERROR, it) }
            .onErrorReturn { Result(userErrorBuilder.fromThrowable(it), emptyList()) }

    private fun loadFromApi(): Observable<Result> =
        Single
            .defer {
                // This runs inside defer, so auth info is read at subscription time. If no auth
                // info exists, the thrown exception goes to onErrorReturn and becomes an error
                // Result.
                val authInfoModel = authInfoRepository.loadCurrent()!!
                apiWorker.purchaseListGetAllByContact(
                    authInfoModel.sessionIdWithQuotes,
                    authInfoModel.userIdWithQuotes
                )
            }
            .doOnSuccess { dbTransaction.callInTx { storeShoppingLists(it.shoppingLists) } }
            .flatMap { Single.fromCallable { shoppingListRepository.getAll() } }
            .map { Result(UserError.NO_ERROR, it) }
            .onErrorReturn { Result(userErrorBuilder.fromThrowable(it), emptyList()) }
            .toObservable()

    internal fun storeShoppingLists(shoppingListEntities: List<ShoppingListEntity>) {
        val shoppingListModels = mapper.entityListToModelList(shoppingListEntities)
        // The local table is cleared before inserting, so lists missing from the API response are
        // removed rather than kept.
        shoppingListRepository.deleteAll()
        shoppingListRepository.insert(shoppingListModels)
    }

    //endregion


    class Result(
        val userError: UserError,
        val list: List<ShoppingListModel>
    ) {
        /**
         * Success is judged by identity with the NO_ERROR constant.
         */
        val isSuccessful: Boolean
            get() = userError === UserError.NO_ERROR
    }
}

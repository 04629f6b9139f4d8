/*
 * Fetches favorite products from the API and replaces the stored set with the mapped list inside
 * one database transaction. It then reads the stored rows back and wraps them in a Result. An
 * empty table gives EMPTY_DATA, and stored rows give DATA sorted by finishDate, newest first. A
 * failure in any step becomes NO_DATA with a user error built from the throwable.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.favorites.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.mapper.FAVORITES_PRODUCTS_MAPPER
import ru.talbevia.app.ui.fragment.main.favoriteproducts.favorites.model.State
import ru.talbevia.db.DbTransaction
import ru.talbevia.db.model.FavoriteProduct
import ru.talbevia.db.repository.FavoriteProductRepository
import ru.talbevia.utils.model.UserError

class FavoritesLoader @Inject constructor(
        private val userErrorBuilder: SimpleApiUserErrorBuilder,
        private val appApiWorker: AppApiWorker,
        private val favoriteProductRepository: FavoriteProductRepository,
        private val dbTransaction: DbTransaction
) {
    fun load(): Single<Result> {
        return appApiWorker.getFavoritesProducts()
                .map { favoriteProducts ->
                    dbTransaction.callInTx {
                        store(FAVORITES_PRODUCTS_MAPPER.fromEntityList(favoriteProducts.data.value))
                    }
                }
                .flatMap {
                    Single.fromCallable { favoriteProductRepository.getAll() }
                }
                .map { favorites ->
                    when {
                        favorites.isEmpty() -> Result(emptyList(), State.EMPTY_DATA, UserError.NO_ERROR)
                        else -> Result(favorites.sortedByDescending { it.finishDate }, State.DATA, UserError.NO_ERROR)
                    }
                }
                .onErrorReturn { throwable -> Result(emptyList(), State.NO_DATA, userErrorBuilder.fromThrowable(throwable)) }
    }

    /**
     * Replaces rather than merges, so products missing from the latest response are removed
     * locally.
     */
    private fun store(product: List<FavoriteProduct>) {
        favoriteProductRepository.deleteAll()
        favoriteProductRepository.insert(product)
    }

    class Result(
            val favorites: List<FavoriteProduct>,
            val state: State,
            val userError: UserError,
            val isSuccessful: Boolean = userError == UserError.NO_ERROR
    )
}

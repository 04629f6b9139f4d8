/*
 * Fetches categories from the API and replaces the stored categories inside callInTx. It then
 * reads all categories back from the repository and wraps them in a Result. Any error on the way
 * becomes an empty list with a user error, so the Single emits a Result rather than failing.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.categories.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.mapper.CATEGORIES_MAPPER
import ru.talbevia.db.DbTransaction
import ru.talbevia.db.model.Category
import ru.talbevia.db.repository.CategoryRepository
import ru.talbevia.utils.model.UserError

class CategoriesLoader @Inject constructor(
    private val userErrorBuilder: SimpleApiUserErrorBuilder,
    private val appApiWorker: AppApiWorker,
    private val categoryRepository: CategoryRepository,
    private val dbTransaction: DbTransaction
) {
    /**
     * isSuccessful is true only when userError is NO_ERROR, unless a caller passes it explicitly.
     */
    class Result(
        val categories: List<Category>,
        val userError: UserError,
        val isSuccessful: Boolean = userError == UserError.NO_ERROR
    )

    fun load(): Single<Result> =
        appApiWorker.getCategories()
            .map { response ->
                dbTransaction.callInTx {
                    store(
                        CATEGORIES_MAPPER.fromEntityList(
                            response.data.value
                        )
                    )
                }
            }
            .flatMap { Single.fromCallable { categoryRepository.getAll() } }
            .map { categories ->
                Result(categories, UserError.NO_ERROR)
            }
            .onErrorReturn {
                // Errors from the network, the mapping, the write or the read all end up here.
                Result(emptyList(), userErrorBuilder.fromThrowable(it))
            }

    private fun store(product: List<Category>) {
        // Deleting first drops categories that are no longer in the response before the fresh list
        // is inserted.
        categoryRepository.deleteAll()
        categoryRepository.insert(product)
    }
}

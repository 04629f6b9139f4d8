/*
 * Loads the products of a recipe for the current session and wraps them, or the failure, in a
 * Result. The returned Single reports every failure through Result.userError with an empty list
 * rather than as an error signal.
 */
package ru.talbevia.recipes.ui.fragment.cooking.interactor

import io.reactivex.Single

import javax.inject.Inject

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.recipes.api.RecipesApiWorker
import ru.talbevia.recipes.api.mapper.ProductMapper
import ru.talbevia.recipes.api.model.GetProductsResponse
import ru.talbevia.recipes.model.Product
import ru.talbevia.utils.model.UserError

class ProductLoader @Inject constructor(
    private val recipesApi: RecipesApiWorker,
    private val authInfo: AuthInfoRepository,
    private val userErrorBuilder: SimpleApiUserErrorBuilder
) {

    private var productMapper = ProductMapper.INSTANCE

    /**
     * Reading auth info inside fromCallable defers it until subscription and routes its failure
     * into onErrorReturn as well.
     */
    fun loadAllProducts(recipeDetailId: String): Single<Result> =
        Single.fromCallable { authInfo.loadCurrent() }
            .flatMap { recipesApi.getAllProductsByRecipe(it.sessionIdWithQuotes, recipeDetailId) }
            .map { Result(UserError.NO_ERROR, it.data.mapToResult()) }
            .onErrorReturn { Result(userErrorBuilder.fromThrowable(it), emptyList()) }


    /**
     * A null value in the response maps to an empty list.
     */
    private fun GetProductsResponse.mapToResult() = productMapper.entityListToModelList(value.orEmpty())

    data class Result(
        val userError: UserError,
        val productList: List<Product>
    ) {
        // True only when userError is NO_ERROR.
        val isSuccessful: Boolean
            get() = userError == UserError.NO_ERROR
    }

}

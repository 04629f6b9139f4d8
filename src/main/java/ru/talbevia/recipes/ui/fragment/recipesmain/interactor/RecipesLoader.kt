/*
 * Loads the recipes of one group, keyed by productId, as a stream of Results. The API path fetches
 * with the current session, replaces that group's stored rows, then reads the group back and keeps
 * only active recipes. The cache path does only the read and the filter. Both paths turn any error
 * into a Result with the error and an empty list, so the stream never fails.
 */
package ru.talbevia.recipes.ui.fragment.recipesmain.interactor

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.recipes.api.RecipesApiWorker
import ru.talbevia.recipes.api.mapper.RecipesMapper
import ru.talbevia.recipes.api.model.GetRecipesResponse
import ru.talbevia.recipes.db.repository.RecipesRepository
import ru.talbevia.recipes.model.Recipes
import ru.talbevia.utils.android.withQuotes
import ru.talbevia.utils.model.UserError

class RecipesLoader @Inject constructor(
    private  val recipesRepository: RecipesRepository,
    private val recipesApi: RecipesApiWorker,
    private val userErrorBuilder: SimpleApiUserErrorBuilder,
    private val authInfoRepository: AuthInfoRepository,
){
    private var recipesMapper: RecipesMapper = RecipesMapper.INSTANCE

    data class Result(
        val userError: UserError,
        val recipesList: List<Recipes>
    ) {
        fun isSuccessful(): Boolean {
            // Uses an identity check, so a Result is successful only when userError is the
            // NO_ERROR instance itself.
            return userError === UserError.NO_ERROR
        }
    }

    // With fetchCache the cached recipes are emitted first, then the ones from the API
    fun getRecipeList(productId: String,fetchCache: Boolean ): Observable<Result> {
        // concatWith subscribes to the API request only after the cache read completes, so the
        // caller gets two Results; a failed cache read still lets the API request run.
        return if (fetchCache) {
            loadRecipesFromCache(productId)
                .concatWith(loadRecipesFromApi(productId))
        } else {
            loadRecipesFromApi(productId)
        }
    }

    // Stores the fetched recipes, then reads them back from the repository
    private fun loadRecipesFromApi(productId: String): Observable<Result> {
        return Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { authInfo ->
                recipesApi.getAllRecipes(
                    authInfo.sessionIdWithQuotes,
                    productId.withQuotes()
                )
            }
            .map { mapToResult(it.data, productId) }
            .doOnSuccess { storeRecipes(it, productId) }
            .flatMap {
                // Because the group is read back after it is stored, the Result holds rows as the
                // repository returns them, not the freshly mapped list.
                Single.fromCallable {
                    recipesRepository.getAllRecipesByGroupId(
                        productId
                    )
                }
            }
            .map { filterByActive(it.filterNotNull()) }
            .map { Result(UserError.NO_ERROR, it) }
            .onErrorReturn { Result(userErrorBuilder.fromThrowable(it), emptyList()) }
            .toObservable()
    }
    private fun loadRecipesFromCache(productId: String): Observable<Result> {
        return Observable.fromCallable {
            recipesRepository.getAllRecipesByGroupId(
                productId
            )
        }
            .map { filterByActive(it.filterNotNull()) }
            .map { Result(UserError.NO_ERROR, it) }
            .onErrorReturn { Result(userErrorBuilder.fromThrowable(it), emptyList()) }
    }

    /**
     * A null value maps to an empty list; tagging each recipe with productId is what lets
     * getAllRecipesByGroupId find it after it is stored.
     */
    private fun mapToResult(response: GetRecipesResponse, productId: String): List<Recipes> {
        return recipesMapper
            .entityListToModelList(response.value.orEmpty())
            .onEach { it.recipesGroupId = productId }
    }

    private fun filterByActive(list: List<Recipes>): List<Recipes> {
        // A null active counts as inactive: of three recipes with active true, false and null,
        // only the first is kept.
        return list.filter { it.active == true }
    }

    private fun storeRecipes(recipesList: List<Recipes>, productId: String) {
        // Deleting first drops rows the API no longer returns, so an empty response clears the
        // group's stored recipes.
        recipesRepository.deleteByRecipesGroupId(productId)
        recipesRepository.insert(recipesList)
    }
}

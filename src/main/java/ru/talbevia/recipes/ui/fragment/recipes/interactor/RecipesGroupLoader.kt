/*
 * Produces a stream of recipe-group results, optionally the cached groups first and then a network
 * refresh. The refresh loads the current auth info, requests all groups with its session id, maps
 * them to models, replaces the stored groups and re-reads them from the repository. Both paths
 * turn any error into a Result carrying a user error and an empty list, so the stream emits
 * results instead of failing. With fetchCache true a subscriber receives two Results, cache then
 * network; otherwise one.
 */
package ru.talbevia.recipes.ui.fragment.recipes.interactor

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.recipes.api.RecipesApiWorker
import ru.talbevia.recipes.api.mapper.RecipesGroupMapper
import ru.talbevia.recipes.db.repository.RecipesGroupRepository
import ru.talbevia.recipes.model.RecipesGroup
import ru.talbevia.utils.model.UserError

class RecipesGroupLoader @Inject constructor(private val recipesGroupRepository: RecipesGroupRepository,
                                             private val recipesApi: RecipesApiWorker,
                                             private val userErrorBuilder: SimpleApiUserErrorBuilder,
                                             private val authInfoRepository: AuthInfoRepository) {

    private val recipesGroupMapper = RecipesGroupMapper.INSTANCE

    fun getRecipesGroup(fetchCache: Boolean): Observable<Result> {
        return if (fetchCache) {
            // concatWith subscribes to the network path only after the cache path completes, so
            // the cached Result always arrives first.
            loadRecipesGroupFromCache().concatWith(loadRecipesGroupFromApi())
        } else {
            loadRecipesGroupFromApi()
        }
    }

    private fun loadRecipesGroupFromApi(): Observable<Result> {
        // Deferred until subscription, so each subscription reads the auth info afresh.
        return Single.fromCallable {
            authInfoRepository.loadCurrent()
        }.flatMap { authInfo ->
            val sessionId = authInfo.sessionIdWithQuotes
            recipesApi.getAllRecipesByGroup(sessionId)
        }.observeOn(Schedulers.computation())
                .map {
                    // A missing value is mapped as an empty list instead of raising an error.
                    recipesGroupMapper.entityListToModelList(it.data.value.orEmpty())
                }
                .doOnSuccess { recipesList ->
                    storeRecipes(recipesList)
                }
                .map {
                    // The emitted list is what the repository holds after storing, not the mapper
                    // output itself.
                    recipesGroupRepository.getAllRecipesGroup()
                }
                .map {
                    Result(UserError.NO_ERROR, it)
                }
                .onErrorReturn {
                    // Failures at any earlier step land here, so callers must check isSuccessful
                    // instead of relying on onError.
                    Result(userErrorBuilder.fromThrowable(it), emptyList())
                }
                .toObservable()
    }

    private fun loadRecipesGroupFromCache(): Observable<Result> {
        return Observable
                .fromCallable {
                    recipesGroupRepository.getAllRecipesGroup()
                }
                .map {
                    Result(UserError.NO_ERROR, it)
                }
                .onErrorReturn {
                    Result(userErrorBuilder.fromThrowable(it), emptyList())
                }
    }

    private fun storeRecipes(recipesList: List<RecipesGroup>?) {
        recipesList?.let {
            // All stored groups are removed before inserting, so the cache is fully replaced; a
            // null list skips both and keeps the old cache.
            recipesGroupRepository.deleteAll()
            recipesGroupRepository.insert(it)
        }
    }

    /**
     * recipesGroupList is empty whenever userError is not NO_ERROR.
     */
    data class Result(val userError: UserError, val recipesGroupList: List<RecipesGroup>) {
        val isSuccessful: Boolean
            get() = userError === UserError.NO_ERROR
    }

}

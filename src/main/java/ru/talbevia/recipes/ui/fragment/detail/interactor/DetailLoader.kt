/*
 * Loads one recipe's details as a Single that does not fail. It reads the current auth info,
 * requests the recipe with its session id and the given id, maps the response into the model and
 * wraps it in a Result. Any error along the way becomes a Result holding a user error built from
 * the throwable and a null recipe.
 */
package ru.talbevia.recipes.ui.fragment.detail.interactor

import io.reactivex.Single

import javax.inject.Inject

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.recipes.api.RecipesApiWorker
import ru.talbevia.recipes.api.mapper.RecipesMapper
import ru.talbevia.recipes.api.model.GetRecipesResponse
import ru.talbevia.recipes.model.Recipes
import ru.talbevia.utils.model.UserError

class DetailLoader @Inject constructor(
    private val recipesApi: RecipesApiWorker,
    private val authInfo: AuthInfoRepository,
    private val userErrorBuilder: SimpleApiUserErrorBuilder,
) {

    private var recipesMapper: RecipesMapper = RecipesMapper.INSTANCE

    fun loadDetailRecipes(recipeDetailId: String): Single<Result> {
        return Single.fromCallable { authInfo.loadCurrent() }
            .flatMap { recipesApi.getDetailRecipe(it.sessionIdWithQuotes, recipeDetailId) }
            .map { Result(UserError.NO_ERROR, mapToResult(it.data)) }
            .onErrorReturn { throwable -> Result(userErrorBuilder.fromThrowable(throwable), null) }
    }

    private fun mapToResult(response: GetRecipesResponse.Recipes): Recipes =
        recipesMapper.entityToModel(response)


    data class Result(
        val userError: UserError,
        val recipe: Recipes?,
    ) {
        // True only for NO_ERROR, which is also the only case where recipe is non-null.
        fun isSuccessful() = userError == UserError.NO_ERROR
    }
}

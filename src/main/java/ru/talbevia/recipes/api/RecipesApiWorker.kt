/*
 * Abstracts recipe network calls as methods that take a session id and return a Single of the
 * app's own Response wrapper, not Retrofit's.
 */
package ru.talbevia.recipes.api

import io.reactivex.Single
import ru.talbevia.api.model.Response
import ru.talbevia.recipes.api.model.GetProductsResponse
import ru.talbevia.recipes.api.model.GetRecipesGroupResponse
import ru.talbevia.recipes.api.model.GetRecipesResponse

interface RecipesApiWorker {
	fun getAllRecipesByGroup(sessionId: String): Single<Response<GetRecipesGroupResponse>>

	/**
	 * The productId passed here is forwarded as the group id of the request.
	 */
	fun getAllRecipes(sessionId: String, productId: String): Single<Response<GetRecipesResponse>>

	fun getAllProductsByRecipe(sessionId: String, productId: String): Single<Response<GetProductsResponse>>

	fun getDetailRecipe(sessionId: String, recipeId: String): Single<Response<GetRecipesResponse.Recipes>>
}

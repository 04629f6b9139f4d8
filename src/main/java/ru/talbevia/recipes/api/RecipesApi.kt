/*
 * Declares the Retrofit GET endpoints for recipe groups, the recipes in a group, a recipe's
 * products and one recipe's detail. Each sends the session id as a query parameter and returns a
 * Single of the raw Retrofit Response.
 */
package ru.talbevia.recipes.api

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.talbevia.recipes.api.model.GetProductsResponse
import ru.talbevia.recipes.api.model.GetRecipesGroupResponse
import ru.talbevia.recipes.api.model.GetRecipesResponse

/**
 * Keeps wildcards out of the Java generic signatures that Retrofit reads.
 */
@JvmSuppressWildcards
interface RecipesApi {
	@GET("ProductArticleGroup/GetAll")
	fun getAllRecipesByGroup(@Query("sessionid") sessionId: String): Single<Response<GetRecipesGroupResponse>>

	/**
	 * The productId argument is sent as the productarticlegroupid query value.
	 */
	@GET("ProductArticle/GetAllByGroup")
	fun getAllRecipes(
		@Query("sessionid") sessionId: String,
		@Query("productarticlegroupid") productId: String
	): Single<Response<GetRecipesResponse>>

	@GET("Product/GetAllByArticle")
	fun getAllProductsByRecipe(
		@Query("sessionid") sessionId: String,
		@Query("productarticleid") productId: String
	): Single<Response<GetProductsResponse>>

	/**
	 * Returns a single Recipes entry rather than the list wrapper.
	 */
	@GET("ProductArticle/Get")
	fun getRecipeDetail(
		@Query("sessionid") sessionId: String,
		@Query("id") recipeId: String
	): Single<Response<GetRecipesResponse.Recipes>>
}

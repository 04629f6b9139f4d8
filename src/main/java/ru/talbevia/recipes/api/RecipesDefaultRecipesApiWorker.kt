/*
 * Implements RecipesApiWorker by delegating each call to RecipesApi and mapping the emitted
 * Retrofit Response through ResponseConverter into the app's Response type. No state is shared
 * between the methods. Each method returns the mapped Single unsubscribed.
 */
package ru.talbevia.recipes.api

import io.reactivex.Single
import ru.talbevia.api.helper.ResponseConverter
import ru.talbevia.api.model.Response
import ru.talbevia.recipes.api.model.GetProductsResponse
import ru.talbevia.recipes.api.model.GetRecipesGroupResponse
import ru.talbevia.recipes.api.model.GetRecipesResponse

class RecipesDefaultRecipesApiWorker(
  //region Properties
  private val appRecipesApi: RecipesApi,
  private val responseConverter: ResponseConverter
  //endregion
) : RecipesApiWorker {

  override fun getAllRecipesByGroup(sessionId: String): Single<Response<GetRecipesGroupResponse>> {

    // Errors from the Single, such as network failures, bypass map, so only a successful emission
    // reaches the converter.
    return appRecipesApi.getAllRecipesByGroup(sessionId)
      .map { responseConverter.convert(it) }
  }

  override fun getAllRecipes(sessionId: String, productId: String):
      Single<Response<GetRecipesResponse>> {

    return appRecipesApi.getAllRecipes(sessionId, productId)
      .map { responseConverter.convert(it) }
  }

  override fun getDetailRecipe(sessionId: String, recipeId: String):
      Single<Response<GetRecipesResponse.Recipes>> {

    // getDetailRecipe forwards to the API's getRecipeDetail, which sends recipeId as the id query
    // parameter.
    return appRecipesApi.getRecipeDetail(sessionId, recipeId)
      .map { responseConverter.convert(it) }
  }

  override fun getAllProductsByRecipe(sessionId: String, productId: String):
      Single<Response<GetProductsResponse>> {

    return appRecipesApi.getAllProductsByRecipe(sessionId, productId)
      .map { responseConverter.convert(it) }
  }
}

/*
 * Supplies recipe dependencies to Dagger: the Context given at construction, and one
 * RecipesApiWorker built from the shared Retrofit and ResponseConverter. The included modules add
 * database, repository and mapper bindings.
 */
package ru.talbevia.recipes

import android.content.Context
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.talbevia.api.helper.ResponseConverter
import ru.talbevia.recipes.api.RecipesApi
import ru.talbevia.recipes.api.RecipesApiWorker
import ru.talbevia.recipes.api.RecipesDefaultRecipesApiWorker
import ru.talbevia.recipes.db.DBModule
import ru.talbevia.recipes.db.MapperModule
import ru.talbevia.recipes.db.RepositoryModule
import javax.inject.Singleton

@Module(includes = [DBModule::class, RepositoryModule::class, MapperModule::class])
class RecipesModule(private val context: Context) {

	@Provides
	@Singleton
	fun providesContext() = context

	@Provides
	@Singleton
	@JvmName("apiWorker\$recipes_release")
	internal fun apiWorker(retrofit: Retrofit, responseConverter: ResponseConverter): RecipesApiWorker {
		// Retrofit builds the RecipesApi implementation from its annotations.
		val api = retrofit.create(RecipesApi::class.java)
		return RecipesDefaultRecipesApiWorker(api, responseConverter)
	}
}

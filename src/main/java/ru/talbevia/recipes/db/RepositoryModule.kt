/*
 * Binds the repository interfaces to their Room implementations. Callers that ask for
 * RecipesRepository or RecipesGroupRepository receive the @Singleton classes, which Dagger builds
 * through their @Inject constructors.
 */
package ru.talbevia.recipes.db

import dagger.Binds
import dagger.Module
import ru.talbevia.recipes.db.repository.RecipesGroupRepository
import ru.talbevia.recipes.db.repository.RecipesRepository
import ru.talbevia.recipes.db.room.repository.RecipeGroupRepositoryImpl
import ru.talbevia.recipes.db.room.repository.RecipesRepositoryImpl

@Module
internal abstract class RepositoryModule {
    @Binds
    abstract fun recipesRepository(recipesRepository: RecipesRepositoryImpl): RecipesRepository

    @Binds
    abstract fun recipesGroupRepository(recipeGroupRepositoryImpl: RecipeGroupRepositoryImpl): RecipesGroupRepository
}

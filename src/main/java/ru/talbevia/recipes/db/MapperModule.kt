/*
 * Provides the entity-to-model mappers that the repository implementations inject. With @Reusable,
 * Dagger may cache and share an instance without promising exactly one; both mappers are built
 * with no constructor arguments.
 */
package ru.talbevia.recipes.db

import dagger.Module
import dagger.Provides
import dagger.Reusable
import ru.talbevia.recipes.db.room.mapper.RecipesGroupMapper
import ru.talbevia.recipes.db.room.mapper.RecipesGroupMapperImpl
import ru.talbevia.recipes.db.room.mapper.RecipesMapper
import ru.talbevia.recipes.db.room.mapper.RecipesMapperImpl

@Module
internal class MapperModule {
    @Reusable
    @Provides
    fun recipesMapper(): RecipesMapper = RecipesMapperImpl()

    @Reusable
    @Provides
    fun recipesGroupMapper(): RecipesGroupMapper = RecipesGroupMapperImpl()
}

/*
 * A recipe-group repository over Room. Each read fetches RecipesGroupEntity rows through
 * RecipesGroupDao and converts them with the injected mapper, while the base class receives the
 * database itself. The dao and mapper properties override members declared by ModelRepositoryImpl,
 * so their types must match the entity and model given to it.
 */
package ru.talbevia.recipes.db.room.repository

import javax.inject.Inject
import javax.inject.Singleton
import ru.talbevia.db.room.repository.base.ModelRepositoryImpl
import ru.talbevia.recipes.db.ModuleDatabase
import ru.talbevia.recipes.db.repository.RecipesGroupRepository
import ru.talbevia.recipes.db.room.dao.RecipesGroupDao
import ru.talbevia.recipes.db.room.entity.RecipesGroupEntity
import ru.talbevia.recipes.db.room.mapper.RecipesGroupMapper
import ru.talbevia.recipes.model.RecipesGroup

@Singleton
internal class RecipeGroupRepositoryImpl @Inject constructor(
    recipesGroupMapper: RecipesGroupMapper,
    moduleDatabase: ModuleDatabase
) : ModelRepositoryImpl<RecipesGroup, RecipesGroupEntity, String>(moduleDatabase),
    RecipesGroupRepository {

    /**
     * Taken from the shared database during construction, so it lives as long as this singleton
     * does.
     */
    override val dao: RecipesGroupDao = moduleDatabase.recipesGroupDao()
    override val mapper: RecipesGroupMapper = recipesGroupMapper

    /**
     * The !! turns a null mapper result into a NullPointerException, so callers get either a
     * non-null group or an exception.
     */
    override fun loadById(id: String): RecipesGroup {
        return mapper.entityToModel(dao.getById(id))!!
    }

    override fun getRecipeGroupById(id: String): RecipesGroup {
        return mapper.entityToModel(dao.getById(id))!!
    }

    override fun getAllRecipesGroup(): List<RecipesGroup> {
        // Returns the whole table, unfiltered, in Room's default row order.
        return mapper.entityListToModelList(dao.getAllRecipes())!!
    }

    override fun deleteAll() {
        return dao.deleteAll()
    }

}

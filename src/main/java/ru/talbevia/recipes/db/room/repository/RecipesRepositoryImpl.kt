/*
 * A recipe repository over Room. Each method forwards to RecipesDao, and read methods convert the
 * entities to Recipes with the injected mapper. Lookup by id comes in two forms, loadById, which
 * insists on a result, and getRecipeById. Deletes pass straight to the DAO with no mapping.
 */
package ru.talbevia.recipes.db.room.repository

import javax.inject.Inject
import javax.inject.Singleton
import ru.talbevia.db.room.repository.base.ModelRepositoryImpl
import ru.talbevia.recipes.db.ModuleDatabase
import ru.talbevia.recipes.db.repository.RecipesRepository
import ru.talbevia.recipes.db.room.dao.RecipesDao
import ru.talbevia.recipes.db.room.entity.RecipesEntity
import ru.talbevia.recipes.db.room.mapper.RecipesMapper
import ru.talbevia.recipes.model.Recipes

@Singleton
internal class RecipesRepositoryImpl @Inject constructor(
    recipesMapper: RecipesMapper,
    moduleDatabase: ModuleDatabase
) : ModelRepositoryImpl<Recipes, RecipesEntity, String>(moduleDatabase), RecipesRepository {

    override val dao: RecipesDao = moduleDatabase.recipesDao()
    override val mapper: RecipesMapper = recipesMapper

    override fun getAllRecipes(): List<Recipes> {
        return mapper.entityListToModelList(dao.getAllRecipes())!!
    }

    /**
     * The !! means that a lookup the mapper resolves to null ends in a NullPointerException
     * instead of a null return.
     */
    override fun loadById(id: String): Recipes {
        return mapper.entityToModel(dao.getById(id))!!
    }

    override fun getRecipeById(id: String): Recipes? {
        // Same lookup as loadById, but null when no recipe with this id is stored.
        return mapper.entityToModel(dao.getById(id))
    }

    override fun deleteAll() {
        return dao.deleteAll()
    }

    /**
     * Removes only recipe rows in this group; this call issues no query on recipesGroup.
     */
    override fun deleteByRecipesGroupId(id: String) {
        return dao.deleteByRecipesGroupId(id)
    }

    override fun getAllRecipesByGroupId(groupId: String): List<Recipes?> {
        // The DAO result is declared nullable. Whatever the mapper returns for it, the !! below
        // requires a non-null list.
        val listRecipes = dao.getAllRecipesByGroupId(groupId)
        return mapper.entityListToModelList(listRecipes)!!
    }
}

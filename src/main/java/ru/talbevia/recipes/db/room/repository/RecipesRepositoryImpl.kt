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

    /**
     * Fetched once at construction and reused for every call.
     */
    private val dao: RecipesDao = moduleDatabase.recipesDao()
    private val mapper: RecipesMapper = recipesMapper

    override fun getDao(): RecipesDao = dao

    override fun getMapper(): RecipesMapper = mapper

    override fun getAllRecipes(): List<Recipes> {
        return getMapper().entityListToModelList(getDao().getAllRecipes())!!
    }

    override fun loadById(id: String): Recipes {
        // The !! throws NullPointerException if the mapper yields null, so callers never get null
        // back.
        return getMapper().entityToModel(getDao().getById(id))!!
    }

    override fun getRecipeById(id: String): Recipes {
        // Same lookup as loadById, so the same throw applies.
        return getMapper().entityToModel(getDao().getById(id))!!
    }

    override fun deleteAll() {
        return getDao().deleteAll()
    }

    override fun deleteByRecipesGroupId(id: String) {
        // Deletes only recipes with this group id; no matching rows is not an error.
        return getDao().deleteByRecipesGroupId(id)
    }

    override fun getAllRecipesByGroupId(groupId: String): List<Recipes?> {
        val listRecipes = getDao().getAllRecipesByGroupId(groupId)
        // The DAO type allows null, yet Room returns an empty list when nothing matches.
        return getMapper().entityListToModelList(listRecipes)!!
    }
}

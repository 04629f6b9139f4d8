/*
 * Room queries against the recipesGroup table, used by RecipeGroupRepositoryImpl to look up groups
 * and to clear all of them.
 */
package ru.talbevia.recipes.db.room.dao

import androidx.room.Dao
import androidx.room.Query
import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.recipes.db.room.entity.RecipesGroupEntity

@Dao
internal interface RecipesGroupDao : BaseDao<RecipesGroupEntity> {

    @Query("SELECT * FROM recipesGroup")
    fun getAllRecipes(): List<RecipesGroupEntity>

    /**
     * Returns null when no group row has this uuid.
     */
    @Query("SELECT * FROM recipesGroup WHERE uuid =:id")
    fun getById(id: String): RecipesGroupEntity?

    @Query("DELETE FROM recipesGroup")
    fun deleteAll()
}

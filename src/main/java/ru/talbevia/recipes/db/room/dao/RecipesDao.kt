/*
 * Room queries against the recipes table. Inserts and updates come from BaseDao, and the
 * repository maps each returned entity to a model.
 */
package ru.talbevia.recipes.db.room.dao

import androidx.room.Dao
import androidx.room.Query
import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.recipes.db.room.entity.RecipesEntity

@Dao
internal interface RecipesDao : BaseDao<RecipesEntity> {

    @Query("SELECT * FROM recipes")
    fun getAllRecipes(): List<RecipesEntity>

    /**
     * Returns null when no row has this uuid.
     */
    @Query("SELECT * FROM recipes WHERE uuid =:id")
    fun getById(id: String): RecipesEntity?

    @Query("DELETE FROM recipes")
    fun deleteAll()

    @Query("DELETE FROM recipes WHERE recipesGroupId =:id")
    fun deleteByRecipesGroupId(id: String)

    /**
     * A group id that matches no row yields an empty list.
     */
    @Query("SELECT * FROM recipes WHERE recipesGroupId =:groupId")
    fun getAllRecipesByGroupId(groupId: String): List<RecipesEntity>?
}

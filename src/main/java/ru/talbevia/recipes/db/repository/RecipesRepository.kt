/*
 * Recipe queries keyed by a String id, including lookups and deletion scoped to a recipes-group
 * id.
 */
package ru.talbevia.recipes.db.repository

import ru.talbevia.db.repository.base.ModelRepository
import ru.talbevia.recipes.model.Recipes

interface RecipesRepository : ModelRepository<Recipes, String> {

    fun getRecipeById(id: String): Recipes?

    fun getAllRecipes(): List<Recipes>

    fun deleteAll()

    /**
     * Deletes only the recipes whose recipesGroupId matches this id.
     */
    fun deleteByRecipesGroupId(id: String)

    fun getAllRecipesByGroupId(
        groupId: String
    ): List<Recipes?>
}

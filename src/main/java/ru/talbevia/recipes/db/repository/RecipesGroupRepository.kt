/*
 * Read and bulk-delete operations for recipe groups, built on the generic ModelRepository and
 * keyed by a String id.
 */
package ru.talbevia.recipes.db.repository

import ru.talbevia.db.repository.base.ModelRepository
import ru.talbevia.recipes.model.RecipesGroup

interface RecipesGroupRepository : ModelRepository<RecipesGroup, String> {
    fun getRecipeGroupById(
        id: String
    ): RecipesGroup?

    fun getAllRecipesGroup(): List<RecipesGroup>

    fun deleteAll()

}

/*
 * A typed BaseMapper between the Recipes model and RecipesEntity, provided by MapperModule.
 */
package ru.talbevia.recipes.db.room.mapper

import ru.talbevia.db.room.mapper.base.BaseMapper
import ru.talbevia.recipes.db.room.entity.RecipesEntity
import ru.talbevia.recipes.model.Recipes

internal interface RecipesMapper : BaseMapper<Recipes, RecipesEntity>

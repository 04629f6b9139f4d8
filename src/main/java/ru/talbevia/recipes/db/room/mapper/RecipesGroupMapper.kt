/*
 * Ties BaseMapper to the recipes-group model and its Room entity, so that the repository can
 * inject a typed mapper.
 */
package ru.talbevia.recipes.db.room.mapper

import ru.talbevia.db.room.mapper.base.BaseMapper
import ru.talbevia.recipes.db.room.entity.RecipesGroupEntity
import ru.talbevia.recipes.model.RecipesGroup

internal interface RecipesGroupMapper : BaseMapper<RecipesGroup, RecipesGroupEntity>

/*
 * Declares the BaseMapper pairing that converts Category models and CategoryEntity rows both ways.
 */
package ru.talbevia.db.room.mapper

import ru.talbevia.db.model.Category
import ru.talbevia.db.room.entity.CategoryEntity
import ru.talbevia.db.room.mapper.base.BaseMapper

interface CategoryMapper: BaseMapper<Category, CategoryEntity>

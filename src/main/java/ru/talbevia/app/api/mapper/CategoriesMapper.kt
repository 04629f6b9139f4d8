/*
 * Maps category entries from the categories API response into app Category objects.
 */
package ru.talbevia.app.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.app.api.model.GetCategoriesResponse
import ru.talbevia.db.model.Category

/**
 * Top-level shared instance of the generated implementation.
 */
val CATEGORIES_MAPPER: CategoriesMapper = Mappers.getMapper(CategoriesMapper::class.java)

@Mapper
interface CategoriesMapper {

    fun fromEntityList(entity: List<GetCategoriesResponse.CategoriesEntity>): List<Category>
}

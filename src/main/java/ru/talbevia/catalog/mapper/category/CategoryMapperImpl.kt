package ru.talbevia.catalog.mapper.category

import ru.talbevia.catalog.api.model.CategoryItemResponse
import ru.talbevia.catalog.db.model.CategoryEntity
import ru.talbevia.catalog.model.Category

/**
 * CategoryMapperImpl
 */
internal class CategoryMapperImpl : CategoryMapper {

    // CategoryItemResponse -> CategoryEntity
    override fun fromResponseToEntity(response: CategoryItemResponse, shopId: String) = CategoryEntity(
        response.categoryId,
        response.id,
        shopId,
        response.name,
        response.categoryExternalId,
        response.startDate,
        response.endDate,
        response.ruleName,
        response.logoUrl
    )


    // CategoryEntity -> Category
    override fun fromEntityToModel(entity: CategoryEntity) = Category(
        entity.categoryId,
        entity.id,
        entity.name,
        entity.categoryExternalId,
        entity.startDate,
        entity.endDate,
        entity.ruleName,
        entity.logoUrl
    )


    // CategoryItemResponse -> Category
    override fun fromResponseToModel(response: CategoryItemResponse) = Category(
        response.categoryId,
        response.id,
        response.name,
        response.categoryExternalId,
        response.startDate,
        response.endDate,
        response.ruleName,
        response.logoUrl
    )
}

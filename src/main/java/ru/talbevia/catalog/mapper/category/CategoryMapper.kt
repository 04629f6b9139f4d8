/*
 * Converts category API responses into domain models or database entities, and entities into
 * models. List defaults map each element in order through the matching single-item method, so an
 * empty list gives an empty list.
 */
package ru.talbevia.catalog.mapper.category

import ru.talbevia.catalog.api.model.CategoryItemResponse
import ru.talbevia.catalog.db.model.CategoryEntity
import ru.talbevia.catalog.model.Category

interface CategoryMapper {

    fun fromResponseListToModel(response: List<CategoryItemResponse>): List<Category> {
        return response.map { fromResponseToModel(it) }
    }


    fun fromResponseToModel(response: CategoryItemResponse): Category


    /**
     * The same shopId is stamped on every entity built from the list.
     */
    fun fromResponseListToEntityList(response: List<CategoryItemResponse>, shopId: String): List<CategoryEntity> {
        return response.map { fromResponseToEntity(it, shopId) }
    }


    fun fromResponseToEntity(response: CategoryItemResponse, shopId: String): CategoryEntity


    fun fromEntityListToModel(entity: List<CategoryEntity>): List<Category> {
        return entity.map { fromEntityToModel(it) }
    }


    fun fromEntityToModel(entity: CategoryEntity): Category
}

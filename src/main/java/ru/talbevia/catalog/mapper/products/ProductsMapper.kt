/*
 * Converts product API responses into domain models or database entities, and entities into
 * models. List defaults map each element in order through the single-item method, so
 * implementations supply only the three single conversions.
 */
package ru.talbevia.catalog.mapper.products

import ru.talbevia.catalog.api.model.ProductItemResponse
import ru.talbevia.catalog.db.model.ProductEntity
import ru.talbevia.catalog.model.Product

interface ProductsMapper {

    fun fromResponseListToModel(response: List<ProductItemResponse>): List<Product> {
        return response.map { fromResponseToModel(it) }
    }


    fun fromResponseToModel(response: ProductItemResponse): Product


    /**
     * The same shopId and categoryId go on every entity, so all products in one call end up under
     * one category.
     */
    fun fromResponseListToEntityList(response: List<ProductItemResponse>, shopId: String, categoryId: String): List<ProductEntity> {
        return response.map { fromResponseToEntity(it, shopId, categoryId) }
    }


    fun fromResponseToEntity(response: ProductItemResponse, shopId: String, categoryId: String): ProductEntity


    fun fromEntityListToModel(entity: List<ProductEntity>): List<Product> {
        return entity.map { fromEntityToModel(it) }
    }


    fun fromEntityToModel(entity: ProductEntity): Product
}

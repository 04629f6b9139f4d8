/*
 * Defines conversions among three forms of an available product: the API item, the database entity
 * and the app model. Implementers supply only the three single-item conversions; the list variants
 * are built on them and map element by element in input order.
 */
package ru.talbevia.favoriteproducts.api.mapper

import ru.talbevia.favoriteproducts.api.model.AvailableProductItemResponse
import ru.talbevia.favoriteproducts.db.model.AvailableProductEntity
import ru.talbevia.favoriteproducts.model.AvailableProduct

interface AvailableProductMapper {
    fun fromResponseToModel(response: AvailableProductItemResponse): AvailableProduct

    fun fromEntityToModel(entity: AvailableProductEntity): AvailableProduct

    fun fromResponseToEntity(response: AvailableProductItemResponse): AvailableProductEntity

    /**
     * An empty input gives an empty result, and elements are neither filtered nor deduplicated.
     */
    fun fromResponseListToEntityList(response: List<AvailableProductItemResponse>): List<AvailableProductEntity> =
        response.map { fromResponseToEntity(it) }

    fun fromResponseListToModel(response: List<AvailableProductItemResponse>): List<AvailableProduct> =
        response.map { fromResponseToModel(it) }

    fun fromEntityListToModel(entity: List<AvailableProductEntity>): List<AvailableProduct> =
        entity.map { fromEntityToModel(it) }
}

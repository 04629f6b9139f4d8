/*
 * Implements AvailableProductMapper by copying the same five fields (id, externalId, name,
 * description, iconUrl) between the API item, the database entity and the app model. Response data
 * can reach the model either directly or by being turned into an entity first and then into a
 * model; both paths give the same field values.
 */
package ru.talbevia.favoriteproducts.api.mapper

import ru.talbevia.favoriteproducts.api.model.AvailableProductItemResponse
import ru.talbevia.favoriteproducts.db.model.AvailableProductEntity
import ru.talbevia.favoriteproducts.model.AvailableProduct

class AvailableProductsMapperImpl : AvailableProductMapper {
    /**
     * No field is transformed, so the result equals
     * fromEntityToModel(fromResponseToEntity(response)).
     */
    override fun fromResponseToModel(response: AvailableProductItemResponse): AvailableProduct {
        return AvailableProduct(
            id = response.id,
            externalId = response.externalId,
            name = response.name,
            description = response.description,
            iconUrl = response.iconUrl
        )
    }

    override fun fromEntityToModel(entity: AvailableProductEntity): AvailableProduct {
        return AvailableProduct(
            id = entity.id,
            externalId = entity.externalId,
            name = entity.name,
            description = entity.description,
            iconUrl = entity.iconUrl
        )
    }

    override fun fromResponseToEntity(response: AvailableProductItemResponse): AvailableProductEntity {
        return AvailableProductEntity(
            id = response.id,
            externalId = response.externalId,
            name = response.name,
            description = response.description,
            iconUrl = response.iconUrl
        )
    }
}

/*
 * Copies id, productExternalId, value and productName field by field between the response, entity
 * and model types. The list conversions come from the interface defaults, which call these
 * methods.
 */
package ru.talbevia.catalog.mapper.shopbonuses

import ru.talbevia.catalog.api.model.ShopBonusItemResponse
import ru.talbevia.catalog.db.model.ShopBonusEntity
import ru.talbevia.catalog.model.ShopBonus

class ShopBonusesMapperImpl : ShopBonusesMapper {
    /**
     * shopId comes from the caller, not from the response.
     */
    override fun fromResponseToEntity(response: ShopBonusItemResponse, shopId: String): ShopBonusEntity =
        ShopBonusEntity(
            id = response.id,
            productExternalId = response.productExternalId,
            value = response.value,
            productName = response.productName,
            shopId = shopId
        )

    /**
     * The model has no shopId, so it is dropped here, and turning a model back into an entity
     * would need the shop id again.
     */
    override fun fromEntityToModel(entity: ShopBonusEntity): ShopBonus =
        ShopBonus(
            id = entity.id,
            productExternalId = entity.productExternalId,
            value = entity.value,
            productName = entity.productName
        )

    override fun fromResponseToModel(response: ShopBonusItemResponse): ShopBonus =
        ShopBonus(
            id = response.id,
            productExternalId = response.productExternalId,
            value = response.value,
            productName = response.productName
        )
}

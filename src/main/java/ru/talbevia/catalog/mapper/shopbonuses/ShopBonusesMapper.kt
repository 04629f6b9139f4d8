/*
 * Converts shop bonus items between three forms: the API response, the database entity and the
 * domain model. Each list method maps through its single-item counterpart, which keeps order and
 * size, so an implementation supplies only the three single-item conversions.
 */
package ru.talbevia.catalog.mapper.shopbonuses

import ru.talbevia.catalog.api.model.ShopBonusItemResponse
import ru.talbevia.catalog.db.model.ShopBonusEntity
import ru.talbevia.catalog.model.ShopBonus

interface ShopBonusesMapper {
    /**
     * Every entity in the result gets the same shopId.
     */
    fun fromResponseListToEntityList(response: List<ShopBonusItemResponse>, shopId: String): List<ShopBonusEntity> =
        response.map {
            fromResponseToEntity(it, shopId)
        }

    fun fromResponseToEntity(response: ShopBonusItemResponse, shopId: String): ShopBonusEntity

    fun fromEntityListToModel(entity: List<ShopBonusEntity>): List<ShopBonus> = entity.map {
        fromEntityToModel(it)
    }

    fun fromEntityToModel(entity: ShopBonusEntity): ShopBonus

    fun fromResponseListToModel(response: List<ShopBonusItemResponse>): List<ShopBonus> = response.map {
        fromResponseToModel(it)
    }

    fun fromResponseToModel(response: ShopBonusItemResponse): ShopBonus
}

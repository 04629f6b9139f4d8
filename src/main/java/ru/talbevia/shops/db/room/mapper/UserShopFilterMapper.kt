/*
 * Specializes BaseMapper for UserShopFilter and its entity, narrowing both conversions to non-null
 * results.
 */
package ru.talbevia.shops.db.room.mapper

import ru.talbevia.db.room.mapper.base.BaseMapper
import ru.talbevia.shops.db.entity.UserShopFilterEntity
import ru.talbevia.shops.db.room.model.UserShopFilter

interface UserShopFilterMapper : BaseMapper<UserShopFilter, UserShopFilterEntity> {

    /**
     * Takes a nullable entity, yet must still return a non-null model.
     */
    override fun entityToModel(entity: UserShopFilterEntity?): UserShopFilter

    override fun modelToEntity(model: UserShopFilter?): UserShopFilterEntity
}

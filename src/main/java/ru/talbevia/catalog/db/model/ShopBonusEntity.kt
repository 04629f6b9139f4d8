/*
 * Room entity for one catalog_shop_bonuses row keyed by id; value is stored as text, and
 * ShopBonusesDao reads rows by shopId.
 */
package ru.talbevia.catalog.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.talbevia.db.room.entity.base.EntityWithId

@Entity(tableName = "catalog_shop_bonuses")
data class ShopBonusEntity(
        @PrimaryKey override var id: String,
        val productExternalId: String,
        val value: String,
        val productName: String,
        val shopId: String
) : EntityWithId<String>

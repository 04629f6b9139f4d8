/*
 * Room row of the available_products table, keyed by the String id that EntityWithId requires;
 * description and icon URL may be null.
 */
package ru.talbevia.favoriteproducts.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.talbevia.db.room.entity.base.EntityWithId

@Entity(tableName = "available_products")
data class AvailableProductEntity(
    @PrimaryKey override var id: String,
    val externalId: String,
    val name: String,
    val description: String?,
    val iconUrl: String?
) : EntityWithId<String>

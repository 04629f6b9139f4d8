/*
 * Room entity for one product row, keyed by id; ProductsDao selects these rows by shopId and
 * categoryId.
 */
package ru.talbevia.catalog.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * Prices and logoUrl may be null, and prices and dates are stored as strings.
 */
@Entity(tableName = "catalog_avaliable_bonuses_shop")
data class ProductEntity(
        @PrimaryKey override var id: String,
        val startDate: String,
        val endDate: String,
        val productExternaiID: String,
        val categoryId: String,
        val shopId: String,
        val name: String,
        val ruleName: String,
        val oldPrice: String?,
        val price: String?,
        val logoUrl: String?
) : EntityWithId<String>

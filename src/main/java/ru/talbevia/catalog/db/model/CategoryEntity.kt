/*
 * Room entity for one catalog_category row, keyed by id rather than categoryId; dates are kept as
 * plain strings, and logoUrl defaults to null.
 */
package ru.talbevia.catalog.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.talbevia.db.room.entity.base.EntityWithId

@Entity(tableName = "catalog_category")
data class CategoryEntity(
        val categoryId: String,
        @PrimaryKey override var id: String,
        val shopId: String,
        val name: String,
        val categoryExternalId: String,
        val startDate: String,
        val endDate: String,
        val ruleName: String,
        val logoUrl: String? = null
) : EntityWithId<String>

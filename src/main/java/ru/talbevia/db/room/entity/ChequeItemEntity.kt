/*
 * Stores cheque line items in the Room table cheque_items, and each row names its cheque through
 * chequeId.
 */
package ru.talbevia.db.room.entity

import androidx.room.Entity
import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * No foreign key is declared, so Room does not check that chequeId matches an existing cheque row.
 */
@Entity(tableName = "cheque_items", primaryKeys = ["id"])
class ChequeItemEntity(
        override var id: String = "",

        var chequeId: String = "",
        var productName: String? = "",
        var quantity: String? = "",
        var summ: String? = "",
        var discountedSumm: String? = "",
        var bonusSpent: String? = "",
        var isActive: Boolean? = false,
        ) : EntityWithId<String>

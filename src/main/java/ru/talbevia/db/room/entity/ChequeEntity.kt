/*
 * Stores one cheque row in the Room table cheque, keyed by the string id that EntityWithId
 * requires.
 */
package ru.talbevia.db.room.entity

import androidx.room.Entity
import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * Sums, bonuses and discount are text columns, so numeric sorting or arithmetic on them needs
 * parsing first.
 */
@Entity(tableName = "cheque", primaryKeys = ["id"])
class ChequeEntity(

        override var id: String ="",

        var number: String? = "",
        var date: Long? = 0,
        var orgUnitId: String? ="",
        var orgUnitName: String? = "",
        var orgUnitAddress: String? = "",
        var summ: String = "",
        var bonus: String = "",
        var summDiscounted: String = "",
        var bonusSpent: String = "",
        var discount: String = "",
) : EntityWithId<String>

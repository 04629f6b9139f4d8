/*
 * Holds one bonus record as mutable fields that stay null until set.
 */
package ru.talbevia.app.model

import java.util.Date

class ModelBonus {
        /**
         * Amounts and statuses are kept as strings rather than numbers, so callers must parse
         * them.
         */
        var accruedBonus: String?= null
        var activeBonus: String?= null
        var actualEnd: Date?= null
        var actualStart: Date?= null
        var chargedBonus: String?= null
        var chargedStatusBonus: String?= null
        var chequeNumber: String?= null
        var createdDate: Date?= null
        var id: String?= null
        var title: String?= null
        var writeOffBonus: String?= null
        var writeOffStatusBonus: String?= null
}

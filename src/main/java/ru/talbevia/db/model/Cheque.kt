/*
 * Holds a receipt header keyed by a string id. Its money amounts are BigDecimal and start at zero.
 * The descriptive fields are nullable but start as empty strings, except date, which starts null.
 */
package ru.talbevia.db.model

import java.math.BigDecimal
import java.util.Date

import ru.talbevia.db.model.base.ModelWithId

class Cheque(override var id: String = "",
             var number: String? = "",
             var date: Date? = null,
             var orgUnitId: String? = "",
             var orgUnitName: String? = "",
             var orgUnitAddress: String? = "",
             var summ: BigDecimal = BigDecimal(0),
             var bonus: BigDecimal = BigDecimal(0),
             var summDiscounted: BigDecimal = BigDecimal(0),
             var bonusSpent: BigDecimal = BigDecimal(0),
             var discount: BigDecimal = BigDecimal(0)
): ModelWithId<String>

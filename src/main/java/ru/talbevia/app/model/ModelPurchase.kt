/*
 * Mutable holder for one purchase's number, date, org unit and amounts; every property starts
 * null, so readers must handle absent values.
 */
package ru.talbevia.app.model

import java.math.BigDecimal
import java.util.Date

class ModelPurchase {
    var id: String? = null
    var number: String? = null
    var date: Date? = null
    var orgUnitId: String? = null
    var orgUnitName: String? = null
    var orgUnitAddress: String? = null
    var summ: BigDecimal? = null
    var summDiscounted: BigDecimal? = null
    var bonusSpent: BigDecimal? = null
    var bonus: BigDecimal? = null
    var discount: BigDecimal? = null
}

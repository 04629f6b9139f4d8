/*
 * A receipt line as a data class, so equality, hashing and copy cover all eight properties.
 */
package ru.talbevia.db.model

import java.math.BigDecimal

import ru.talbevia.db.model.base.ModelWithId

/**
 * Apart from the two ids, every field starts null, and only bonusSpent is numeric.
 */
data class ChequeItem(override var id: String = "",
                      var chequeId: String = "",
                      var productName: String? = null,
                      var quantity:String? = null,
                      var summ: String? = null,
                      var discountedSumm: String? = null,
                      var bonusSpent: BigDecimal? = null,
                      var isActive: Boolean? = null): ModelWithId<String>

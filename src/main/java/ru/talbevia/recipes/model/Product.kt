/*
 * Holds one product's name, description, icon, price and discount as a mutable data class keyed by
 * a string id.
 */
package ru.talbevia.recipes.model

import java.math.BigDecimal

import ru.talbevia.db.model.base.ModelWithId

/**
 * Price and discount default to zero, so a bare Product() has numeric values.
 */
data class Product(override var id: String = "",
                   var name: String? = "",
                   var description: String? = "",
                   var price: BigDecimal? = BigDecimal(0),
                   var discount: BigDecimal? = BigDecimal(0),
                   var icon: String? = "") : ModelWithId<String>

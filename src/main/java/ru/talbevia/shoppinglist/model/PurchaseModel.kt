/*
 * Mutable purchase record keyed by a String id, with defaults that make a new instance usable
 * before it is filled.
 */
package ru.talbevia.shoppinglist.model

import ru.talbevia.db.model.base.ModelWithId

class PurchaseModel : ModelWithId<String> {

    override var id: String = ""
    var productId: String = ""
    var name: String = ""
    var listId: String = ""
    var order: Int = 0
    var discount: Double? = 0.0
    /**
     * Copied from discount when the object is built, so it starts at 0.0 and does not follow later
     * changes to discount.
     */
    var priceDiscounted: Double? = discount
    var count: Double = 0.0
    var iconUrl: String? = ""
    var isPresence: Boolean = false

}

/*
 * Holds a shop id and name as non-null mutable properties, set after construction because the
 * class takes no constructor arguments.
 */
package ru.talbevia.db.model

import ru.talbevia.db.model.base.ModelWithId

class SelectedShop : ModelWithId<String> {
    override var id: String = ""

    var shopId: String = ""

    var shopName: String = ""
}

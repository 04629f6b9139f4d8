/*
 * Mutable shopping list record keyed by a String id, with creation and modification times and
 * optional organisation details.
 */
package ru.talbevia.shoppinglist.model

import java.util.Date
import ru.talbevia.db.model.base.ModelWithId

class ShoppingListModel : ModelWithId<String> {

    override var id: String = ""
    var name: String = ""

    /**
     * Set to the moment of construction, and dataModified takes its own separate Date().
     */
    var dataCreated: Date = Date()

    var dataModified: Date = Date()

    var type: Int = 0

    var icon: String? = null

    var itemCount: Int = 0

    var orgUnitId: String? = null
    var orgUnitName: String? = null
    var orgUnitAddress: String? = null

}

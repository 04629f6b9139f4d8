/*
 * A mutable ShoppingListItem product row, with every field defaulting to empty, zero or false.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglist.model

class ShortProduct : ShoppingListItem {
    var id: String = ""
    var productId: String = ""
    var name: String = ""
    var count: Int = 0
    var iconUrl: String? = ""
    var isChecked: Boolean = false
}

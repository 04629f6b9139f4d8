/*
 * A ShoppingListItem entry that carries only an org unit name string.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglist.model

class ShopTitle(val orgUnitName: String) : ShoppingListItem

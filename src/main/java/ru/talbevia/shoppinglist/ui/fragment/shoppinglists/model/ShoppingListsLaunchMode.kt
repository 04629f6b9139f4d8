/*
 * Ways the shopping lists screen can be launched, including adding products.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglists.model

enum class ShoppingListsLaunchMode {
    DEFAULT,
    ADD_PRODUCTS
}

/*
 * Holds one ShoppingListComponent for the whole process through a static set/get pair, and exposes
 * factories for the sub-components of the list screens and the list-creation screen.
 */
package ru.talbevia.shoppinglist

import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.CreateShoppingListComponent
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.ShoppingListsComponent

interface ShoppingListComponent {

    /**
     * Fully qualified because the imported ShoppingListsComponent is a different type, from the
     * shoppinglist package rather than shoppinglists.
     */
    fun shoppingListsComponent(): ru.talbevia.shoppinglist.ui.fragment.shoppinglists.ShoppingListsComponent
    fun shoppingListComponent(): ShoppingListsComponent
    fun createShoppingListComponent(): CreateShoppingListComponent

    companion object {
        /**
         * Calling get() before set() throws UninitializedPropertyAccessException.
         */
        private lateinit var instance:ShoppingListComponent

        fun get():ShoppingListComponent{
            return instance
        }

        fun set(shoppingListComponent: ShoppingListComponent) {
            instance = shoppingListComponent
        }
    }
}

/*
 * Routes the shopping-list feature between its screens. It hands a shared FragmentNavigator a
 * lambda that builds the target fragment, together with a string key from Screen that names that
 * screen. The shop picker is passed on to ShopsNavigator, so callers need only this class. The
 * list screen is the one case where the launch mode picks between starting a new chain and pushing
 * onto the current one.
 */
package ru.talbevia.shoppinglist.ui.navigator

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.CreateShoppingListFragment
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.model.LaunchMode
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.ShoppingListFragment
import ru.talbevia.shoppinglist.ui.fragment.shoppinglists.ShoppingListsFragment
import ru.talbevia.shoppinglist.ui.fragment.shoppinglists.model.ShoppingListsLaunchMode
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator

@Singleton
class ShoppingListsNavigator @Inject constructor(
    private val fragmentNavigator: FragmentNavigator,
    private val shopsNavigator: ShopsNavigator
) {

    fun navigateToShoppingLists(
        launchMode: ShoppingListsLaunchMode,
        products: HashMap<String, Int>? = null
    ) {
        // DEFAULT opens the lists as the root of a new chain. ADD_PRODUCTS pushes them over the
        // current screen, so going back returns to the caller. Any other mode causes no navigation
        // at all.
        when (launchMode) {
            ShoppingListsLaunchMode.DEFAULT -> fragmentNavigator.newChain(
                { ShoppingListsFragment.newInstance(launchMode, products) }, Screen.ALL_SHOPPING_LISTS
            )

            // A separate key is used here, so the add-products copy of the list screen is told
            // apart from the root one.
            ShoppingListsLaunchMode.ADD_PRODUCTS -> fragmentNavigator.forward(
                { ShoppingListsFragment.newInstance(launchMode, products) },
                Screen.ALL_SHOPPING_LISTS_ADD_MODE
            )

            else -> {
                //do nothing
            }
        }
    }

    /**
     * The four arguments are only forwarded to CreateShoppingListFragment.newInstance and are not
     * checked here.
     */
    fun navigateToCreateShoppingList(launchMode: LaunchMode,
                                     shoppingListId: String,
                                     orgUnitId: String,
                                     orgUnitName: String) {
        fragmentNavigator.forward(
            { CreateShoppingListFragment.newInstance(launchMode, shoppingListId, orgUnitId, orgUnitName) },
            Screen.CREATE_SHOPPING_LIST
        )
    }

    fun navigateToShoppingList(listId: String, listName: String, shopName: String) {
        fragmentNavigator.forward(
            { ShoppingListFragment.newInstance(listId, listName, shopName) },
            Screen.SHOPPING_LIST
        )
    }

    /**
     * Only delegates to ShopsNavigator; the result arrives under requestCode wherever that
     * navigator delivers it.
     */
    fun navigateToShopsForResult(showBackArrow: Boolean, requestCode: Int) {
        shopsNavigator.navigateToShopsForResult(showBackArrow, requestCode)
    }

    fun navigateBack() {
        fragmentNavigator.navigateBack()
    }

    /**
     * Each key's value is the same text as its name. Changing a value changes the key that
     * FragmentNavigator receives for that screen.
     */
    object Screen {
        const val ALL_SHOPPING_LISTS = "ALL_SHOPPING_LISTS"
        const val ALL_SHOPPING_LISTS_ADD_MODE = "ALL_SHOPPING_LISTS_ADD_MODE"
        const val CREATE_SHOPPING_LIST = "CREATE_SHOPPING_LIST"
        const val SHOPPING_LIST = "SHOPPING_LIST"
    }
}

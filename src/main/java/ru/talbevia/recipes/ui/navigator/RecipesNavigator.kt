/*
 * Sends recipe-feature navigation requests to shared navigators. The recipe list, group list and
 * detail screens go through the fragment navigator, each with a fragment factory lambda and a
 * Screen key. Shopping lists and YouTube are handed to their own navigators.
 */
package ru.talbevia.recipes.ui.navigator

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.mainscreen.activity.main.navigator.ActivityNavigator
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator
import ru.talbevia.recipes.ui.fragment.detailmain.DetailMainFragment
import ru.talbevia.recipes.ui.fragment.recipes.RecipesGroupListFragment
import ru.talbevia.recipes.ui.fragment.recipesmain.RecipesListFragment
import ru.talbevia.shoppinglist.ui.fragment.shoppinglists.model.ShoppingListsLaunchMode
import ru.talbevia.shoppinglist.ui.navigator.ShoppingListsNavigator

@Singleton
class RecipesNavigator @Inject constructor(
    private val fragmentNavigator: FragmentNavigator,
    private val activityNavigator: ActivityNavigator,
    private val shoppingListsNavigator: ShoppingListsNavigator
) {

    fun navigateToRecipesList(recipeGroupId: String, recipeName: String) {
        // Uses forward, unlike the group list below, which uses newChain. The lambda leaves
        // building the fragment to the navigator.
        fragmentNavigator.forward({ RecipesListFragment.newInstance(recipeGroupId, recipeName) }, Screen.RECIPES_LIST)
    }

    fun navigateToRecipesGroupList() {
        // The group list is the only screen here opened with newChain, and it takes no arguments.
        fragmentNavigator.newChain({ RecipesGroupListFragment.newInstance() }, Screen.RECIPES_GROUP_LIST)
    }

    fun navigateToDetailMain(recipeId: String, recipeName: String) {
        fragmentNavigator.forward({ DetailMainFragment.newInstance(recipeId, recipeName) }, Screen.DETAIL)
    }

    fun navigateToShoppingLists(products: HashMap<String, Int>) {
        // Always opens shopping lists in ADD_PRODUCTS mode and passes the product map unchanged.
        shoppingListsNavigator.navigateToShoppingLists(ShoppingListsLaunchMode.ADD_PRODUCTS, products)
    }

    fun navigateToYouTubeApp(youTubeUrl: String?) {
        activityNavigator.navigateToYouTubeApp(youTubeUrl)
    }

    fun navigateBack() {
        fragmentNavigator.navigateBack()
    }

    /**
     * Keys passed along with each fragment. Each value equals its constant's name.
     */
    object Screen {
        const val RECIPES_LIST = "RECIPES_LIST"
        const val RECIPES_GROUP_LIST = "RECIPES_GROUP_LIST"
        const val DETAIL = "DETAIL"
    }
}

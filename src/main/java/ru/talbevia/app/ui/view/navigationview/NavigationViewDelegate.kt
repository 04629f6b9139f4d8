/*
 * Connects the activity's navigation view to the Navigator and answers FragmentNavigator
 * callbacks. init must run once the activity's layout holds R.id.navigation_view. It binds the
 * menu listener, which sends each menu click to one Navigator method, and registers this object as
 * the fragment navigator's listener. setEntryPoint stores a screen name that
 * onNavigateToEntryPoint reads later to pick between the bind-card screen and the my-card screen.
 */
package ru.talbevia.app.ui.view.navigationview

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator
import ru.talbevia.ui.dagger.annotation.ActivityScope

@ActivityScope
class NavigationViewDelegate @Inject constructor(
    private val activity: AppCompatActivity,
    private val fragmentNavigator: FragmentNavigator,
    private val navigator: Navigator
) : FragmentNavigator.Listener {

    /**
     * Assigned only in init, so any read before init throws UninitializedPropertyAccessException.
     */
    private lateinit var navigationView: NavigationView
    private val LOYALTY_PROGRAM_URL = "https://loyalty.example/news/loyalty-program/"

    /**
     * Stays null until setEntryPoint is called. Null, or any value other than "BIND_CARD", leads
     * to the my-card screen.
     */
    private var entryPoint: String? = null

    private val menuInteractorListener =
        object : NavigationView.MenuInteractorListener {

            override fun onCatalogFromShopClicked() {
                navigator.navigateToCatalogFromShop()
            }

            override fun onProfileClicked() {
                navigator.navigateToMyProfile()
            }

            override fun onPurchasesClicked() {
                navigator.navigateToPurchaseHistory()
            }

            override fun onCardClicked() {
                navigator.navigateToMyCard(true)
            }

            override fun onNewsClicked() {
                navigator.navigateToNews()
            }

            override fun onFavoriteProductsClicked() {
                navigator.navigateToFavoriteProducts()
            }
            override fun onMoreClicked() {
                navigator.navigateToMore()
            }
        }

    fun init() {
        navigationView = activity.findViewById(R.id.navigation_view)
        navigationView.menuInteractorListener = menuInteractorListener

        // Replaces whatever listener the fragment navigator held before, so later entry-point and
        // clean-stack callbacks come here.
        fragmentNavigator.listener = this
    }

    override fun onFragmentChanged(topScreen: String, stackSize: Int) {
    }

    fun setToolbarVisibility(isVisible: Boolean) {
    }

    override fun onNavigateToEntryPoint() {
        when (entryPoint) {
            "BIND_CARD" -> {
                navigator.navigateToBindCard(true)
            }
            else -> {
                navigator.navigateToMyCard(true)
            }
        }
    }

    fun setEntryPoint(screenName: String) {
        entryPoint = screenName
    }

    /**
     * Going back with a clean stack while "MY_CARD" is on top closes the activity. From any other
     * top screen it opens my-card instead, so the user lands there before leaving.
     */
    override fun onNavigateBackWithCleanStack(topScreen: String) {
        when (topScreen) {
            "MY_CARD" -> {
                activity.finish()
            }
            else -> {
                navigator.navigateToMyCard(true)
            }
        }
    }
}

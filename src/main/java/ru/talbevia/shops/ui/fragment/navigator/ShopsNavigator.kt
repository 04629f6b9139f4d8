/*
 * Turns shop-feature navigation requests into calls on FragmentNavigator for in-app screens and
 * ActivityNavigator for external map and phone apps. Each fragment screen is handed over as a
 * lambda that builds the fragment, paired with a key from Screen. For map navigation, a URI string
 * is built from Location coordinates, and its format depends on the MapChoose value. The class is
 * a singleton, so every caller shares the two navigators it holds.
 */
package ru.talbevia.shops.ui.fragment.navigator

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.mainscreen.activity.main.navigator.ActivityNavigator
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator
import ru.talbevia.shops.helper.location.Location
import ru.talbevia.shops.helper.map.MapChoose
import ru.talbevia.shops.ui.fragment.ShopParams
import ru.talbevia.shops.ui.fragment.comment.CommentFragment
import ru.talbevia.shops.ui.fragment.commentlist.CommentListFragment
import ru.talbevia.shops.ui.fragment.filterlist.FilterListFragment
import ru.talbevia.shops.ui.fragment.filtertype.FilterTypeFragment
import ru.talbevia.shops.ui.fragment.filtertype.model.FilterType
import ru.talbevia.shops.ui.fragment.shop.ShopFragment
import ru.talbevia.shops.ui.fragment.shops.Shops
import ru.talbevia.shops.ui.fragment.thankyou.ThankYouFragment

@Singleton
class ShopsNavigator @Inject constructor(
    private val fragmentNavigator: FragmentNavigator,
    private var activityNavigator: ActivityNavigator
) {
    /**
     * Keys that name each screen to FragmentNavigator. SHOPS_FOR_RESULT is separate from SHOPS, so
     * the same Shops fragment gets its own key when it is opened for a result.
     */
    object Screen {
        const val SHOPS = "SHOPS"
        const val SHOP = "SHOP"
        const val SHOPS_FOR_RESULT = "SHOPS_FOR_RESULT"
        const val FILTER_TYPE = "FILTER_TYPE"
        const val FILTER_LIST = "FILTER_LIST"
        const val THANK_YOU = "THANK_YOU"
        const val COMMENT_SHOP = "COMMENT_SHOP"
        const val COMMENT_LIST = "COMMENT_LIST"
    }

    /**
     * The braces create a lambda, so forward and newChain receive a factory for the fragment
     * rather than a fragment. The same flag both shows the back arrow and picks forward (true)
     * over newChain (false).
     */
    fun navigateToShops(showBackArrow: Boolean) {
        { Shops.newInstance(showBackArrow) }.let {
            if (showBackArrow) {
                fragmentNavigator.forward(it, Screen.SHOPS)
            } else {
                fragmentNavigator.newChain(it, Screen.SHOPS)
            }
        }
    }

    /**
     * Only params.id reaches the fragment. When omitted, distance defaults to 0 and isFromCatalog
     * to false.
     */
    fun navigateToShop(
        params: ShopParams,
        distance: Long = 0,
        isFromCatalog: Boolean = false
    ) {
        { ShopFragment.newInstance(params.id, distance, isFromCatalog) }
            .let { fragmentNavigator.forward(it, Screen.SHOP) }
    }

    /**
     * The requestCode is passed unchanged to startForResult together with the fragment factory.
     */
    fun navigateToShopsForResult(showBackArrow: Boolean, requestCode: Int) {
        { Shops.newInstance(showBackArrow) }
            .let { fragmentNavigator.startForResult(it, requestCode, Screen.SHOPS_FOR_RESULT) }
    }

    fun navigateToCatalog(shopId: String) {

    }

    fun navigateToFilter() {
        { FilterTypeFragment.newInstance() }.let {
            fragmentNavigator.forward(it, Screen.FILTER_TYPE)
        }
    }

    fun navigateToFilterList(filterType: FilterType) {
        { FilterListFragment.newInstance(filterType) }.let {
            fragmentNavigator.forward(it, Screen.FILTER_LIST)
        }
    }

    fun navigateToFragmentThankYou() {
        { ThankYouFragment.newInstance() }.let { fragmentNavigator.forward(it, Screen.THANK_YOU) }
    }

    fun navigateToCommentShop(shopId: String) {
        { CommentFragment.newInstance(shopId) }.let {
            fragmentNavigator.forward(
                it,
                Screen.COMMENT_SHOP
            )
        }
    }

    fun navigateToCommentList(shopId: String) {
        { CommentListFragment.newInstance(shopId) }.let {
            fragmentNavigator.forward(
                it,
                Screen.COMMENT_LIST
            )
        }
    }

    /**
     * Delegates straight to FragmentNavigator, since this class keeps no back stack of its own.
     */
    fun navigateBack() {
        fragmentNavigator.navigateBack()
    }

    fun navigateToMapApp(
        choose: MapChoose,
        startLocation: Location?,
        destLocation: Location
    ) {
        // Only MapChoose.YANDEX can use the optional start point. Every other choice builds a
        // destination-only URI and ignores startLocation.
        if (choose == MapChoose.YANDEX) activityNavigator.navigateToMapApp(
            geoUriString = buildYandexUri(startLocation, destLocation)
        ) else activityNavigator.navigateToMapApp(
            geoUriString = buildOtherUri(destLocation)
        )
    }

    /**
     * The phone string is passed on without any formatting or checks.
     */
    fun navigateToCallApp(phone: String) {
        activityNavigator.navigateToCallApp(phone)
    }

    private fun buildYandexUri(startLocation: Location?, destLocation: Location): String {
        // Example: start (55.75, 37.61) and destination (55.76, 37.62) append
        // rtext=55.75,37.61~55.76,37.62&rtt=auto after the question mark.
        val urlBuilder = StringBuilder().append("https://maps.yandex.ru/?")
        if (startLocation != null) {
            urlBuilder
                .append("rtext=${startLocation.latitude},${startLocation.longitude}~${destLocation.latitude},${destLocation.longitude}")
                .append("&rtt=auto")
        } else {
            // With no start point, no route text can be formed, so ll carries only the
            // destination, e.g. ll=55.76,37.62.
            urlBuilder
                .append("ll=${destLocation.latitude},${destLocation.longitude}")
        }

        return urlBuilder.toString()
    }

    /**
     * Coordinates use their default string form, so destination (55.76, 37.62) gives
     * google.navigation:q=55.76,37.62.
     */
    private fun buildOtherUri(destLocation: Location) =
        "google.navigation:q=${destLocation.latitude},${destLocation.longitude}"

}

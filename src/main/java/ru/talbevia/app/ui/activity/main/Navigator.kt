/*
 * Turns the main activity's requests to change screen into calls on six injected navigators. Most
 * screens in this module are built as fragment factory lambdas. Each lambda is paired with a
 * string key from Screen and passed to fragmentNavigator, either with forward or with newChain.
 * Two routes also pass an ImageView for a shared-element transition. Shops, profile, chips and
 * favourite-product routes, plus the browser and the auth activity, are handed whole to their own
 * navigators. The class keeps no state beyond those six references.
 */
package ru.talbevia.app.ui.activity.main

import android.widget.ImageView
import javax.inject.Inject
import ru.talbevia.app.ui.fragment.main.aboutapp.AboutAppFragment
import ru.talbevia.app.ui.fragment.main.bones.BonesFragment
import ru.talbevia.app.ui.fragment.main.card.bindcard.BindCardFragment
import ru.talbevia.app.ui.fragment.main.card.bindcard.SuccessfulBindedLoyaltyCardFragment
import ru.talbevia.app.ui.fragment.main.card.mycard.MyCardFragment
import ru.talbevia.app.ui.fragment.main.cases.cases.Cases
import ru.talbevia.app.ui.fragment.main.cases.createcase.CreateCase
import ru.talbevia.app.ui.fragment.main.coupon.CouponFragment
import ru.talbevia.app.ui.fragment.main.coupon.model.CouponParams
import ru.talbevia.app.ui.fragment.main.coupons.CouponsFragment
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categories.CategoriesFragment
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categorydetail.CategoryDetailFragment
import ru.talbevia.app.ui.fragment.main.favoriteproducts.selection.SelectionFragment
import ru.talbevia.app.ui.fragment.main.messages.messages.Messages
import ru.talbevia.app.ui.fragment.main.more.MoreFragment
import ru.talbevia.app.ui.fragment.main.news.OneNews
import ru.talbevia.app.ui.fragment.main.news.PromotionParams
import ru.talbevia.app.ui.fragment.main.news.news.PromotionFragment
import ru.talbevia.app.ui.fragment.main.news.news.model.NavigationType
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusesdetail.ProductsForBonusesDetailFragment
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchase.ProductsForBonusesPurchaseFragment
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchasedcoupon.ProductsForBonusesPurchasedCouponFragment
import ru.talbevia.app.ui.fragment.main.productsforbonuses.shopswithselectedcoupon.ShopsWithSelectedCouponFragment
import ru.talbevia.app.ui.fragment.main.purchases.chequeinfo.ChequeInfoFragment
import ru.talbevia.app.ui.fragment.main.purchases.chequeinfo.ChequeParams
import ru.talbevia.app.ui.fragment.main.purchases.purchasehistory.PurchaseHistoryFragment
import ru.talbevia.app.ui.fragment.main.web.WebFragment
import ru.talbevia.catalog.ui.promotionalproducts.PromotionalProductsFragment
import ru.talbevia.chips.ui.fragment.ChipsNavigator
import ru.talbevia.favoriteproducts.navigator.FavoriteProductNavigator
import ru.talbevia.mainscreen.activity.main.navigator.ActivityNavigator
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator
import ru.talbevia.profile.ui.navigation.ProfileNavigator
import ru.talbevia.shops.ui.fragment.ShopParams
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator
import ru.talbevia.ui.dagger.annotation.ScreenScope

/**
 * Scoped with ScreenScope, so Dagger gives one shared instance to every injection point within
 * that scope's component.
 */
@ScreenScope
class Navigator @Inject constructor(
    private val fragmentNavigator: FragmentNavigator,
    private val activityNavigator: ActivityNavigator,
    private val profileNavigator: ProfileNavigator,
    private val shopsNavigator: ShopsNavigator,
    private val chipsNavigator: ChipsNavigator,
    private val favoriteProductNavigator: FavoriteProductNavigator
) {

    /**
     * asNewRoot decides how My Card opens. True hands the factory to newChain and false to
     * forward, with MY_CARD as the key either way. Because destination is a lambda, MyCardFragment
     * is created only when fragmentNavigator invokes it, not during this call.
     */
    fun navigateToMyCard(asNewRoot: Boolean) {
        val destination = { MyCardFragment.newInstance() }
        if (asNewRoot) {
            fragmentNavigator.newChain(destination, Screen.MY_CARD)
        } else {
            fragmentNavigator.forward(destination, Screen.MY_CARD)
        }
    }

    /**
     * Makes the same root-or-forward choice as navigateToMyCard, but asNewRoot is also passed into
     * BindCardFragment.newInstance. For example, true both selects newChain and reaches the
     * fragment as its argument.
     */
    fun navigateToBindCard(asNewRoot: Boolean) {
        val destination = { BindCardFragment.newInstance(asNewRoot) }
        if (asNewRoot) {
            fragmentNavigator.newChain(destination, Screen.BIND_CARD)
        } else {
            fragmentNavigator.forward(destination, Screen.BIND_CARD)
        }
    }

    /**
     * Like the other expression-bodied routes, this returns whatever fragmentNavigator returns.
     */
    fun navigateToProductsForBonusesList() = fragmentNavigator.forward(
        fragment = { BonesFragment.newInstance() },
        screenKey = Screen.PRODUCT_FOR_BONUSES_LIST
    )

    /**
     * image is given to forwardWithSharedElements as the transitioning view. Its transitionName is
     * read when the lambda runs and is passed to the fragment, so both sides of the transition get
     * the same name.
     */
    fun navigateToProductsForBonusesDetail(id: String, image: ImageView) {
        val destination = { ProductsForBonusesDetailFragment.newInstance(id, image.transitionName) }
        fragmentNavigator.forwardWithSharedElements(destination, image, Screen.PRODUCT_FOR_BONUSES_DETAIL)
    }

    /**
     * id is captured by the lambda and reaches the fragment unchanged; nothing here checks it for
     * an empty value.
     */
    fun navigateToProductForBonusesPurchase(id: String) = fragmentNavigator.forward(
        fragment = { ProductsForBonusesPurchaseFragment.newInstance(id) },
        screenKey = Screen.PRODUCT_FOR_BONUSES_PURCHASE
    )

    fun navigateToProductsForBonusesPurchasedCoupon(couponNumber: String) = fragmentNavigator.forward(
        fragment = { ProductsForBonusesPurchasedCouponFragment.newInstance(couponNumber) },
        screenKey = Screen.PRODUCT_FOR_BONUSES_PURCHASED_COUPON
    )

    fun navigateToShopsWithSelectedCoupon(couponId: String) = fragmentNavigator.forward(
        fragment = { ShopsWithSelectedCouponFragment.newInstance(couponId) },
        screenKey = Screen.SHOPS_WITH_SELECTED_COUPON
    )

    /**
     * News always opens through newChain with NavigationType.STOCK fixed here, whereas
     * navigateToOneNews takes the type from its caller.
     */
    fun navigateToNews() = fragmentNavigator.newChain(
        fragment = { PromotionFragment.newInstance(NavigationType.STOCK) },
        screenKey = Screen.NEWS
    )

    /**
     * The result-based shops flow belongs wholly to shopsNavigator; requestCode and showBackArrow
     * are passed through unchanged.
     */
    fun navigateToShopsForResult(showBackArrow: Boolean, requestCode: Int) {
        shopsNavigator.navigateToShopsForResult(showBackArrow, requestCode)
    }

    fun navigateToOneNews(params: PromotionParams, navigationType: NavigationType) = fragmentNavigator.forward(
        fragment = { OneNews.newInstance(params, navigationType) },
        screenKey = Screen.ONE_NEWS
    )

    /**
     * Coupons, purchase history and More, like News, are opened only through newChain, never
     * forward.
     */
    fun navigateToCoupons() = fragmentNavigator.newChain(
        fragment = { CouponsFragment.newInstance() },
        screenKey = Screen.COUPONS
    )

    /**
     * Follows the same pattern as navigateToProductsForBonusesDetail: the ImageView both drives
     * the shared-element transition and supplies the transition name given to CouponFragment.
     */
    fun navigateToCoupon(params: CouponParams, image: ImageView) {
        val destination = { CouponFragment.newInstance(params, image.transitionName) }
        fragmentNavigator.forwardWithSharedElements(destination, image, Screen.COUPON)
    }

    fun navigateToMessages() = fragmentNavigator.forward(
        fragment = { Messages.newInstance() },
        screenKey = Screen.MESSAGES
    )

    fun navigateToPurchaseHistory() = fragmentNavigator.newChain(
        fragment = { PurchaseHistoryFragment.newInstance() },
        screenKey = Screen.PURCHASE_HISTORY
    )

    fun navigateToMore() = fragmentNavigator.newChain(
        fragment = { MoreFragment.newInstance() },
        screenKey = Screen.MORE
    )

    fun navigateToPurchaseInfo(params: ChequeParams) = fragmentNavigator.forward(
        fragment = { ChequeInfoFragment.newInstance(params) },
        screenKey = Screen.PURCHASE_INFO
    )

    /**
     * The shop list and single-shop screens use no Screen key here, since shopsNavigator owns
     * them.
     */
    fun navigateToShops(showBackArrow: Boolean) = shopsNavigator.navigateToShops(showBackArrow)

    fun navigateToShop(params: ShopParams) = shopsNavigator.navigateToShop(params)

    fun navigateToCases() = fragmentNavigator.forward(
        fragment = { Cases.newInstance() },
        screenKey = Screen.CASES
    )

    fun navigateToAboutApp() = fragmentNavigator.forward(
        fragment = { AboutAppFragment.newInstance() },
        screenKey = Screen.ABOUT_APP
    )

    /**
     * Opens the case creation screen through startForResult, passing the caller's requestCode with
     * the CREATE_CASE key. Being annotated Deprecated, every call site gets a compiler warning.
     */
    @Deprecated("Old screen")
    fun navigateToCreateCase(requestCode: Int) = fragmentNavigator.startForResult(
        fragment = { CreateCase.newInstance() },
        requestCode = requestCode,
        screenKey = Screen.CREATE_CASE
    )

    /**
     * Opens a fixed address in the external browser app through activityNavigator, not inside
     * WebFragment.
     */
    fun navigateToLoyaltyRules() {
        activityNavigator.navigateToBrowserApp("https://shop.retailer.example/upload/doc/%D0%9F%D1%80%D0%B0%D0%B2%D0%B8%D0%BB%D0%B0_%D0%BF%D1%80%D0%BE%D0%B3%D1%80%D0%B0%D0%BC%D0%BC%D1%8B_%D0%BB%D0%BE%D1%8F%D0%BB%D1%8C%D0%BD%D0%BE%D1%81%D1%82%D0%B8_05.11.2019.pdf")
    }

    /**
     * The bind confirmation screen is started with newChain under the
     * SUCCESFULLY_BIND_LOYALTY_CARD key, spelled as the constant is.
     */
    fun navigateToSuccessfullyBindLoyaltyCard() = fragmentNavigator.newChain(
        fragment = { SuccessfulBindedLoyaltyCardFragment.newInstance() },
        screenKey = Screen.SUCCESFULLY_BIND_LOYALTY_CARD
    )

    /**
     * Delegates only to fragmentNavigator; no Screen key is involved.
     */
    fun navigateBack() = fragmentNavigator.navigateBack()

    /**
     * Always passes false to profileNavigator, so callers cannot choose that argument.
     */
    fun navigateToMyProfile() = profileNavigator.navigateToMyProfile(false)

    fun navigateToCategories() = fragmentNavigator.forward(
        fragment = { CategoriesFragment.newInstance() },
        screenKey = Screen.CATEGORIES
    )

    /**
     * categoryId is captured by the lambda and handed to the fragment unchanged.
     * navigateToSelection takes the same kind of id for its own screen.
     */
    fun navigateToCategoryDetail(categoryId: String) = fragmentNavigator.forward(
        fragment = { CategoryDetailFragment.newInstance(categoryId) },
        screenKey = Screen.CATEGORY_DETAIL
    )

    fun navigateToSelection(categoryId: String) = fragmentNavigator.forward(
        fragment = { SelectionFragment.newInstance(categoryId) },
        screenKey = Screen.SELECTION
    )

    /**
     * Leaves fragment navigation and opens the auth activity through activityNavigator.
     */
    fun navigateToAuth() = activityNavigator.navigateToAuthActivity()

    /**
     * title and url go straight to WebFragment under the single WEB key, so every in-app web page
     * is pushed with that same key.
     */
    fun navigateToWeb(title: String, url: String) = fragmentNavigator.forward(
        fragment = { WebFragment.newInstance(title, url) },
        screenKey = Screen.WEB
    )

    /**
     * Delegated entirely to favoriteProductNavigator; no Screen key from this class is used.
     */
    fun navigateToFavoriteProducts() {
        favoriteProductNavigator.navigateToFavoriteProducts()
    }

    /**
     * Uses forward, so the catalog goes onto the chain already open; navigateToCatalogFromShop
     * builds a different stack for the same screen.
     */
    fun navigateToCatalog() = fragmentNavigator.forward(
        fragment = { PromotionalProductsFragment.newInstance() },
        screenKey = Screen.CATALOG
    )

    /**
     * Makes two calls in a set order. First More is started with newChain under the MORE key, then
     * the catalog is forwarded under CATALOG. The catalog therefore lands on the new More chain.
     * If the calls were swapped, newChain would run last.
     */
    fun navigateToCatalogFromShop() {
        fragmentNavigator.newChain(
            fragment = { MoreFragment.newInstance() },
            screenKey = Screen.MORE
        )
        fragmentNavigator.forward(
            fragment = { PromotionalProductsFragment.newInstance() },
            screenKey = Screen.CATALOG
        )
    }

    /**
     * Delegated to chipsNavigator with no arguments.
     */
    fun navigateToChips() = chipsNavigator.navigateToChips()

    /**
     * The address comes from the caller and is passed to activityNavigator unchanged, unlike the
     * fixed one in navigateToLoyaltyRules.
     */
    fun navigateToBrowser(url: String) {
        activityNavigator.navigateToBrowserApp(url)
    }

    /**
     * These are the keys handed to fragmentNavigator as screenKey. Each value equals its
     * constant's name and all values are distinct. MORE is used by both navigateToMore and
     * navigateToCatalogFromShop.
     */
    object Screen {
        const val MORE = "MORE"
        const val MY_CARD = "MY_CARD"
        const val COUPON = "COUPON"
        const val COUPONS = "COUPONS"
        const val ONE_NEWS = "ONE_NEWS"
        const val MESSAGES = "MESSAGES"
        const val ABOUT_APP = "ABOUT_APP"
        const val PURCHASE_INFO = "PURCHASE_INFO"
        const val PURCHASE_HISTORY = "PURCHASE_HISTORY"
        const val BIND_CARD = "BIND_CARD"
        const val NEWS = "NEWS"
        const val PRODUCT_FOR_BONUSES_DETAIL = "PRODUCT_FOR_BONUSES_DETAIL"
        const val PRODUCT_FOR_BONUSES_LIST = "PRODUCT_FOR_BONUSES_LIST"
        const val PRODUCT_FOR_BONUSES_PURCHASE = "PRODUCT_FOR_BONUSES_PURCHASE"
        const val CASES = "CASES"
        const val CREATE_CASE = "CREATE_CASE"
        const val SUCCESFULLY_BIND_LOYALTY_CARD = "SUCCESFULLY_BIND_LOYALTY_CARD"
        const val CATEGORIES = "CATEGORIES"
        const val CATEGORY_DETAIL = "CATEGORY_DETAIL"
        const val SELECTION = "SELECTION"
        const val WEB = "WEB"
        const val CATALOG = "CATALOG"
        const val PRODUCT_FOR_BONUSES_PURCHASED_COUPON = "PRODUCT_FOR_BONUSES_PURCHASED_COUPON"
        const val SHOPS_WITH_SELECTED_COUPON = "SHOPS_WITH_SELECTED_COUPON"
    }
}

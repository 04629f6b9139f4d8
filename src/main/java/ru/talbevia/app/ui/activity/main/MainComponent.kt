/*
 * Declares the Dagger graph for the main activity, built from ActivityModule. It injects
 * MainActivity, supplies its presenter and acts as the factory for every fragment-level
 * subcomponent of the main screen. Factories come in three forms. No-argument methods return a
 * ready subcomponent. Methods taking a FragmentModule need the caller to pass that module
 * instance. Methods returning a Builder need the caller to set its inputs and call build. Each
 * child created here can use the bindings of this graph and of its parents. It can also add its
 * own.
 */
package ru.talbevia.app.ui.activity.main

import dagger.Subcomponent
import ru.talbevia.app.ui.fragment.main.bones.BonesComponent
import ru.talbevia.app.ui.fragment.main.bonusprogram.BonusProgramComponent
import ru.talbevia.app.ui.fragment.main.card.bindcard.BindCardComponent
import ru.talbevia.app.ui.fragment.main.card.bindpincode.PinCodeComponent
import ru.talbevia.app.ui.fragment.main.card.mycard.MyCardComponent
import ru.talbevia.app.ui.fragment.main.cases.cases.CasesComponent
import ru.talbevia.app.ui.fragment.main.cases.createcase.CreateCaseComponent
import ru.talbevia.app.ui.fragment.main.coupon.CouponComponent
import ru.talbevia.app.ui.fragment.main.coupons.CouponsComponent
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categories.CategoriesComponent
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categorydetail.CategoryDetailComponent
import ru.talbevia.app.ui.fragment.main.favoriteproducts.favorites.FavoritesComponent
import ru.talbevia.app.ui.fragment.main.favoriteproducts.selection.SelectionComponent
import ru.talbevia.app.ui.fragment.main.loyalty.LoyaltyComponent
import ru.talbevia.app.ui.fragment.main.messages.messages.MessagesComponent
import ru.talbevia.app.ui.fragment.main.news.news.PromotionComponent
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusesdetail.ProductsForBonusesDetailComponent
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonuseslist.ProductsForBonusesComponent
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchase.ProductsForBonusesPurchaseComponent
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchasedcoupon.ProductsForBonusesPurchasedCouponComponent
import ru.talbevia.app.ui.fragment.main.productsforbonuses.shopswithselectedcoupon.ShopsWithSelectedCouponComponent
import ru.talbevia.app.ui.fragment.main.promodetail.PromoDetailComponent
import ru.talbevia.app.ui.fragment.main.purchases.chequehistory.ChequeHistoryComponent
import ru.talbevia.app.ui.fragment.main.purchases.chequeinfo.ChequeInfoComponent
import ru.talbevia.app.ui.fragment.main.purchases.purchasehistory.PurchaseHistoryComponent
import ru.talbevia.app.ui.fragment.main.rewardcollection.RewardCollectionComponent
import ru.talbevia.app.ui.fragment.main.settings.SettingsComponent
import ru.talbevia.ui.activity.base.ActivityModule
import ru.talbevia.ui.base.FragmentModule
import ru.talbevia.ui.dagger.annotation.ActivityScope

/**
 * ActivityScope makes any binding with the same scope a single instance for the life of one
 * MainComponent.
 */
@ActivityScope
@Subcomponent(modules = [ActivityModule::class])
interface MainComponent {
    fun inject(activity: MainActivity)

    fun mainPresenter(): MainPresenter

    /**
     * Returns a builder rather than the component, so the caller sets the builder's inputs before
     * building.
     */
    fun newsComponent(): PromotionComponent.Builder

    fun rewardCollectionComponent(): RewardCollectionComponent

    /**
     * The FragmentModule is passed in because Dagger takes module instances with state as factory
     * arguments. The caller supplies one per fragment, and the child graph uses its bindings.
     */
    fun chequeInfoComponent(fragmentModule: FragmentModule): ChequeInfoComponent

    fun purchaseHistoryComponent(): PurchaseHistoryComponent

    fun chequeHistoryComponent(): ChequeHistoryComponent

    fun couponsComponent(): CouponsComponent

    fun couponComponent(): CouponComponent.Builder

    fun messagesComponent(fragmentModule: FragmentModule): MessagesComponent

    fun casesComponent(fragmentModule: FragmentModule): CasesComponent

    fun createCaseComponent(fragmentModule: FragmentModule): CreateCaseComponent

    fun loyaltyProgramComponent(): LoyaltyComponent

    fun myCardComponent(fragmentModule: FragmentModule): MyCardComponent

    fun bindCardComponent(): BindCardComponent

    fun pinCodeComponent(): PinCodeComponent

    fun productsForBonusesPurchaseComponent(): ProductsForBonusesPurchaseComponent

    fun shopsWithSelectedCouponComponent(fragmentModule: FragmentModule): ShopsWithSelectedCouponComponent

    fun productsForBonusesPurchasedCouponComponent(): ProductsForBonusesPurchasedCouponComponent

    fun productsForBonusesComponent(): ProductsForBonusesComponent

    fun productsForBonusesDetailComponent(): ProductsForBonusesDetailComponent

    fun settingsComponent(): SettingsComponent

    fun bonesComponent(): BonesComponent

    /**
     * The method name differs from the returned type. Callers use it to obtain
     * PromoDetailComponent.
     */
    fun goldTangerineComponent(): PromoDetailComponent

    fun bonusProgramComponent(fragmentModule: FragmentModule): BonusProgramComponent

    fun favoritesComponent(): FavoritesComponent

    fun categoriesComponent(): CategoriesComponent

    fun categoryDetailComponent(): CategoryDetailComponent

    fun selectionComponent(): SelectionComponent
}

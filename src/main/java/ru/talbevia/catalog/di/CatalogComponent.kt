/*
 * Entry point of the catalog feature's dependency graph. It hands out builders for each screen's
 * subcomponent. The companion holds a single process-wide instance that must be set before any get
 * call.
 */
package ru.talbevia.catalog.di

import ru.talbevia.catalog.ui.catalogproducts.di.CatalogProductsComponent
import ru.talbevia.catalog.ui.productdetails.di.ProductDetailsComponent
import ru.talbevia.catalog.ui.promotionalproducts.di.PromotionalProductsComponent
import ru.talbevia.catalog.ui.searchshopbonuses.di.SearchShopBonusesComponent
import ru.talbevia.catalog.ui.shopbonuses.di.ShopBonusesComponent
import ru.talbevia.catalog.ui.shopcatalog.di.ShopCatalogComponent

interface CatalogComponent {
    fun shopCatalogComponent(): ShopCatalogComponent.Builder
    fun shopBonusesComponent(): ShopBonusesComponent.Builder
    fun catalogProductsComponent(): CatalogProductsComponent.Builder
    fun promotionalProductsComponent(): PromotionalProductsComponent.Builder
    fun searchShopBonusesComponent(): SearchShopBonusesComponent.Builder
    fun productDetailsComponent(): ProductDetailsComponent.Builder

    companion object {
        /**
         * Being lateinit, get before the first set throws UninitializedPropertyAccessException,
         * and a later set replaces the instance that get returns.
         */
        private lateinit var instance: CatalogComponent
        fun get(): CatalogComponent = instance
        fun set(component: CatalogComponent) {
            instance = component
        }
    }
}

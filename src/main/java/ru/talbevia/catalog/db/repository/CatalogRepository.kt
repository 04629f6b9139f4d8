/*
 * Declares the shop-scoped catalog cache: categories, shop bonuses and products. Reads return
 * lists synchronously. Each retain method returns a Single that stores the given list and then
 * emits what a fresh read returns.
 */
package ru.talbevia.catalog.db.repository

import io.reactivex.Single
import ru.talbevia.catalog.db.model.CategoryEntity
import ru.talbevia.catalog.db.model.ProductEntity
import ru.talbevia.catalog.db.model.ShopBonusEntity

interface CatalogRepository {
    fun getCategories(shopId: String): List<CategoryEntity>
    fun retainCategories(shopId: String, categories: List<CategoryEntity>): Single<List<CategoryEntity>>
    fun getShopBonuses(shopId: String): List<ShopBonusEntity>
    fun retainShopBonuses(shopId: String, shopBonuses: List<ShopBonusEntity>): Single<List<ShopBonusEntity>>
    /**
     * A null categoryId is allowed and is passed on as is to the underlying query.
     */
    fun getProductsByCategoryAndShopId(shopId: String, categoryId: String?): List<ProductEntity>
    fun retainProducts(shopId: String, categoryId: String?, products: List<ProductEntity>): Single<List<ProductEntity>>
}

/*
 * Contract for loading catalog data per session, user and shop, where each call yields a Single of
 * unwrapped item lists rather than raw responses.
 */
package ru.talbevia.catalog.api

import io.reactivex.Single

import ru.talbevia.catalog.api.model.CategoryItemResponse
import ru.talbevia.catalog.api.model.ProductItemResponse
import ru.talbevia.catalog.api.model.ShopBonusItemResponse

interface CatalogApiWorker {
    fun getCategories(sessionId: String, userId: String, shopId: String): Single<List<CategoryItemResponse>>

    fun getShopBonuses(sessionId: String, userId: String, shopId: String): Single<List<ShopBonusItemResponse>>

    /**
     * Arguments run sessionId then userId, the reverse of CatalogApi's contactId then sessionId,
     * so named arguments avoid swaps.
     */
    fun getProducts(
        sessionId: String,
        userId: String,
        shopId: String,
        categoryId: String
    ): Single<List<ProductItemResponse>>
}

/*
 * Calls CatalogApi with the caller's userId as contactId and passes the shop, rule and category
 * values through withQuotes. Each Response becomes a plain list through two maps, first
 * responseConverter.convertWithException and then data.value. An exception thrown in either map
 * ends the returned Single with that error instead of a value.
 */
package ru.talbevia.catalog.api

import io.reactivex.Single

import ru.talbevia.api.helper.ResponseConverter
import ru.talbevia.catalog.api.model.CategoryItemResponse
import ru.talbevia.catalog.api.model.ProductItemResponse
import ru.talbevia.catalog.api.model.ShopBonusItemResponse
import ru.talbevia.utils.android.withQuotes

class CatalogApiWorkerImpl(
    private val api: CatalogApi,
    private val responseConverter: ResponseConverter
) : CatalogApiWorker {
    /**
     * Categories and products share one rule id, so both endpoints are queried under the same
     * rule, while shop bonuses use their own.
     */
    companion object {
        const val RULE_EXTERNAL_ID_OF_CATEGORIES = "SantaRetail.Ай-Да Цена.Фиксированная цена"
        const val RULE_EXTERNAL_ID_OF_SHOP_BONUS = "SantaRetail.Ай-Да Цена.Бонус"
        const val RULE_EXTERNAL_ID_OF_PRODUCTS = "SantaRetail.Ай-Да Цена.Фиксированная цена"
    }

    /**
     * contactId and sessionId are sent exactly as given, while every other query value is wrapped
     * by withQuotes first.
     */
    override fun getCategories(
        sessionId: String,
        userId: String,
        shopId: String
    ): Single<List<CategoryItemResponse>> =
        api.getAllByCatalog(
            contactId = userId,
            sessionId = sessionId,
            shopId = shopId.withQuotes(),
            ruleExternalId = RULE_EXTERNAL_ID_OF_CATEGORIES.withQuotes()
        ).map { responseConverter.convertWithException(it) }.map { it.data.value }

    /**
     * Same pipeline as getCategories, run against the bonus endpoint and bonus rule id.
     */
    override fun getShopBonuses(
        sessionId: String,
        userId: String,
        shopId: String
    ): Single<List<ShopBonusItemResponse>> =
        api.getShopBonuses(
            contactId = userId,
            sessionId = sessionId,
            shopId = shopId.withQuotes(),
            ruleExternalId = RULE_EXTERNAL_ID_OF_SHOP_BONUS.withQuotes()
        ).map { responseConverter.convertWithException(it) }.map { it.data.value }

    /**
     * categoryId is wrapped by withQuotes as well, like the shop and rule values.
     */
    override fun getProducts(
        sessionId: String,
        userId: String,
        shopId: String,
        categoryId: String
    ): Single<List<ProductItemResponse>> =
        api.getProductsByCatalog(
            contactId = userId,
            sessionId = sessionId,
            shopId = shopId.withQuotes(),
            ruleExternalId = RULE_EXTERNAL_ID_OF_PRODUCTS.withQuotes(),
            categoryId = categoryId.withQuotes()
        ).map { responseConverter.convertWithException(it) }.map { it.data.value }
}

/*
 * Retrofit GET endpoints that read catalog categories, the values of one category, and shop
 * bonuses, each filtered by contact, session, org unit and rule. Every call yields an RxJava
 * Single wrapping the raw Response, so the caller still sees the status and error body before the
 * payload is unwrapped.
 */
package ru.talbevia.catalog.api

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import ru.talbevia.catalog.api.model.CategoryResponse
import ru.talbevia.catalog.api.model.ProductResponse
import ru.talbevia.catalog.api.model.ShopBonusesResponse

interface CatalogApi {
    @GET("CommodityCampaignCategory/GetAllByContactAndRuleAndOrgUnit")
    fun getAllByCatalog(
        @Query("Contactid") contactId: String,
        @Query("SessionID") sessionId: String,
        @Query("orgUnitId") shopId: String,
        @Query("ruleExternalId") ruleExternalId: String
    ): Single<Response<CategoryResponse>>

    /**
     * Same filters as the category call, plus CategoryID to narrow the results to one category.
     */
    @GET("CommodityCampaignCategoryValue/GetAllByContactAndRuleAndOrgUnit")
    fun getProductsByCatalog(
        @Query("Contactid") contactId: String,
        @Query("SessionID") sessionId: String,
        @Query("orgUnitId") shopId: String,
        @Query("ruleExternalId") ruleExternalId: String,
        @Query("CategoryID") categoryId: String
    ): Single<Response<ProductResponse>>

    /**
     * Unlike the other two endpoints, this one sends lower-case contactid and sessionid query
     * keys.
     */
    @GET("CommodityCampaignValue/GetAllByContactAndRuleAndOrgUnit")
    fun getShopBonuses(
        @Query("contactid") contactId: String,
        @Query("sessionid") sessionId: String,
        @Query("orgUnitId") shopId: String,
        @Query("ruleExternalId") ruleExternalId: String
    ): Single<Response<ShopBonusesResponse>>
}

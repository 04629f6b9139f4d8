/*
 * Declares the shop API operations as RxJava Singles: fetching shops, their services, comments,
 * regions and metro stations, and posting a rating. Every fetch takes a session id alongside its
 * own arguments, while the rating call carries all its data in the request object.
 */
package ru.talbevia.shops.api

import io.reactivex.Single
import retrofit2.http.Query
import ru.talbevia.api.model.Response
import ru.talbevia.shops.api.model.Answer
import ru.talbevia.shops.api.model.CommentEntity
import ru.talbevia.shops.api.model.CreateRatingRequest
import ru.talbevia.shops.api.model.CreateRatingResponse
import ru.talbevia.shops.api.model.MetroEntity
import ru.talbevia.shops.api.model.RegionEntity
import ru.talbevia.shops.api.model.ShopEntity
import ru.talbevia.shops.api.model.ShopServiceResponse
import ru.talbevia.shops.db.room.model.ShopFilter

interface ApiWorker {
    fun getShopById(sessionId: String, shopId: String): Single<Response<ShopEntity>>
    fun createRating(createRatingRequest: CreateRatingRequest): Single<Response<CreateRatingResponse>>
    /**
     * Unlike the other calls, comments come back as a bare Answer rather than wrapped in a
     * Response.
     */
    fun getCommentsByOrgUnit(
        @Query("SessionId") sessionId: String,
        @Query("OrgunitId") shopId: String
    ): Single<Answer<CommentEntity>>
    fun getShopServiceList(sessionId: String, shopId: String) : Single<Response<ShopServiceResponse>>
    /**
     * Shops, regions and metro stations all arrive as an Answer nested inside a Response.
     */
    fun getAllShops(sessionId: String, filter: ShopFilter): Single<Response<Answer<ShopEntity>>>
    fun getAllRegion(sessionId: String) : Single<Response<Answer<RegionEntity>>>
    fun getAllMetro(sessionId: String) : Single<Response<Answer<MetroEntity>>>
}

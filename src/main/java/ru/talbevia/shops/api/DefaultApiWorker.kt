/*
 * Implements the shop API operations by delegating each call to Api and mapping the raw result
 * through ResponseConverter. Most calls use convert to produce a Response, while comments use
 * convertToEntity instead. Shops are requested by partner rather than by the given filter, and
 * metro stations by a type id taken from MetroTypeIdConfig.
 */
package ru.talbevia.shops.api

import com.google.gson.Gson
import io.reactivex.Single
import ru.talbevia.api.helper.ResponseConverter
import ru.talbevia.api.model.Response
import ru.talbevia.shops.api.model.Answer
import ru.talbevia.shops.api.model.CommentEntity
import ru.talbevia.shops.api.model.CreateRatingRequest
import ru.talbevia.shops.api.model.CreateRatingResponse
import ru.talbevia.shops.api.model.MetroEntity
import ru.talbevia.shops.api.model.MetroRequest
import ru.talbevia.shops.api.model.RegionEntity
import ru.talbevia.shops.api.model.ShopEntity
import ru.talbevia.shops.api.model.ShopServiceResponse
import ru.talbevia.shops.db.room.model.ShopFilter
import ru.talbevia.utils.android.withQuotes

class DefaultApiWorker(
    val api: Api,
    private val responseConverter: ResponseConverter,
    private val metroTypeIdConfig: MetroTypeIdConfig
) : ApiWorker {
    companion object {
        const val SORT_TYPE = "1"
    }

    override fun getShopById(sessionId: String, shopId: String): Single<Response<ShopEntity>> {
        return api.getShopById(sessionId, shopId).map(responseConverter::convert)
    }

    override fun createRating(createRatingRequest: CreateRatingRequest): Single<Response<CreateRatingResponse>> {
        return api.createRating(createRatingRequest).map(responseConverter::convert)
    }

    override fun getCommentsByOrgUnit(
        sessionId: String,
        shopId: String
    ): Single<Answer<CommentEntity>> {
        // convertToEntity yields the bare Answer this method must return, rather than a Response
        // wrapper.
        return api.getCommentsByOrgUnit(sessionId, shopId).map(responseConverter::convertToEntity)
    }

    override fun getShopServiceList(sessionId: String, shopId: String): Single<Response<ShopServiceResponse>> {
        return api.getShopServiceList(sessionId, shopId).map(responseConverter::convert)
    }

    override fun getAllShops(sessionId: String, filter: ShopFilter): Single<Response<Answer<ShopEntity>>> {
        // The filter is not applied; shops are requested for a fixed partner id.
        return api.getShopByPartner(("'3D4D7768-FBCE-ED11-B828-002400000005'") , sessionId).map(responseConverter::convert)
    }

    override fun getAllRegion(sessionId: String): Single<Response<Answer<RegionEntity>>> {
        return api.getAllRegion(sessionId).map(responseConverter::convert)
    }

    override fun getAllMetro(sessionId: String): Single<Response<Answer<MetroEntity>>> {
        // The configured metro type id goes through withQuotes before it is placed into the
        // request.
        return api.getAllMetro(sessionId, metroTypeIdConfig.id.withQuotes()).map(responseConverter::convert)
    }
    /**
     * Wraps a single metro id in a one-element list of MetroRequest and serializes it with Gson
     * into a JSON array. A blank id, including an empty one, is returned unchanged without
     * serialization.
     */
    private fun convertToMetroIds(metroId: String): String {
        if (metroId.isBlank()) {
            return metroId
        }
        val list = ArrayList<MetroRequest>()
        list.add(MetroRequest(metroId))
        return Gson().toJson(list)
    }
}

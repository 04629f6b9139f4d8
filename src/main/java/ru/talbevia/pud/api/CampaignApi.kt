/*
 * Posts a batch of contact push tokens and returns Retrofit's raw response, without decoding any
 * body.
 */
package ru.talbevia.pud.api

import retrofit2.http.Body
import retrofit2.http.POST

import ru.talbevia.pud.api.models.request.CampaignContactTokensRequest

interface CampaignApi {

    @POST("push/tokens")
    suspend fun sendTokens(@Body body: List<CampaignContactTokensRequest>): retrofit2.Response<Unit>

}

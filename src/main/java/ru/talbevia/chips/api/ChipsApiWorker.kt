/*
 * Contract for calling the chips endpoints using only a session id and a contact id. The
 * implementation adds the organization id itself and returns the app's own Response model instead
 * of Retrofit's.
 */
package ru.talbevia.chips.api

import io.reactivex.Single

import ru.talbevia.api.model.Response
import ru.talbevia.chips.api.model.response.GetMyPurchasesForChipsResponse
import ru.talbevia.chips.api.model.response.GetProfileBalanceResponse
import ru.talbevia.chips.api.model.response.GetPurchasesForChipsResponse

interface ChipsApiWorker {

    fun getPurchasesForChips(
        sessionId: String,
        contactId: String
    ): Single<Response<GetPurchasesForChipsResponse>>

    fun getMyPurchasesForChips(
        sessionId: String,
        contactId: String
    ): Single<Response<GetMyPurchasesForChipsResponse>>

    fun getProfileBalanceChips(
        sessionId: String,
        contactId: String
    ): Single<Response<GetProfileBalanceResponse>>

    /**
     * Sends the given purchase and product ids together with the session and contact in a single
     * request, and emits a Unit-typed Response once the server replies.
     */
    fun purchaseCoupon(
        purchaseId: String,
        productExternalId: String,
        sessionId: String,
        contactId: String
    ): Single<Response<Unit>>
}

/*
 * Implements ChipsApiWorker by calling ChipsApi with ApiConfig's partnerId as the organization id,
 * then mapping each Retrofit response through ResponseConverter into the app's Response model.
 * Nothing is sent until the returned Single is subscribed. A network error skips the map step and
 * reaches the subscriber unchanged. The GET methods pass values through withQuotes before sending,
 * while the purchase body carries its values as given.
 */
package ru.talbevia.chips.api

import io.reactivex.Single

import ru.talbevia.api.helper.ResponseConverter
import ru.talbevia.api.model.ApiConfig
import ru.talbevia.api.model.Response
import ru.talbevia.chips.api.model.request.PurchaseChipRequest
import ru.talbevia.chips.api.model.response.GetMyPurchasesForChipsResponse
import ru.talbevia.chips.api.model.response.GetProfileBalanceResponse
import ru.talbevia.chips.api.model.response.GetPurchasesForChipsResponse
import ru.talbevia.utils.android.withQuotes

class DefaultChipsApiWorker(
    private val chipsApi: ChipsApi,
    private val responseConverter: ResponseConverter,
    private val apiConfig: ApiConfig
) : ChipsApiWorker {

    override fun getProfileBalanceChips(
        sessionId: String,
        contactId: String
    ): Single<Response<GetProfileBalanceResponse>> {
        // Only the organization id goes through withQuotes here. sessionId and contactId are sent
        // exactly as passed in.
        return chipsApi.getProfileBalanceChips(
            sessionId = sessionId,
            contactId = contactId,
            organizationId = apiConfig.partnerId.withQuotes()
        )
            .map {
                responseConverter.convert(it)
            }
    }

    override fun purchaseCoupon(
        purchaseId: String,
        productExternalId: String,
        sessionId: String,
        contactId: String
    ): Single<Response<Unit>> {
        // The body uses partnerId without quotes, unlike the GET queries.
        val request = PurchaseChipRequest(
            organizationId = apiConfig.partnerId,
            purchaseId = purchaseId,
            contactId = contactId,
            sessionId = sessionId,
            productExternalId = productExternalId,
        )
        // buyChip returns no body, so the conversion produces a Response<Unit>, the same wrapper
        // type the GET methods return.
        return chipsApi.buyChip(request)
            .map {
                responseConverter.convert(it)
            }
    }

    override fun getPurchasesForChips(
        sessionId: String,
        contactId: String
    ): Single<Response<GetPurchasesForChipsResponse>> {
        // Named arguments allow a different order from ChipsApi's parameter list. All three
        // values, including sessionId and contactId, pass through withQuotes.
        return chipsApi.getPurchasesForChips(
            organizationId = apiConfig.partnerId.withQuotes(),
            sessionId = sessionId.withQuotes(),
            contactId = contactId.withQuotes()
        )
            .map {
                responseConverter.convert(it)
            }
    }

    override fun getMyPurchasesForChips(
        sessionId: String,
        contactId: String
    ): Single<Response<GetMyPurchasesForChipsResponse>> {
        // Sends the same quoted three values as getPurchasesForChips, but to the endpoint for the
        // contact's own purchase records.
        return chipsApi.getMyPurchasesForChips(
            organizationId = apiConfig.partnerId.withQuotes(),
            sessionId = sessionId.withQuotes(),
            contactId = contactId.withQuotes()
        )
            .map {
                responseConverter.convert(it)
            }
    }
}

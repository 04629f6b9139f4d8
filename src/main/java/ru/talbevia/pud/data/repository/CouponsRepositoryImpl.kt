/*
 * Fetches a user's coupons and the purchasable coupon catalogue from Api, and submits coupon
 * purchases. Each call passes the Api response through unwrap from BaseRepository before mapping
 * or discarding it. The two read calls send their ids through withQuotes, while the purchase sends
 * the raw session id inside a request body.
 */
package ru.talbevia.pud.data.repository

import ru.talbevia.pud.api.Api
import ru.talbevia.pud.api.models.request.coupons.PurchaseCouponRequest
import ru.talbevia.pud.data.models.Coupon
import ru.talbevia.pud.data.models.CouponMapper
import ru.talbevia.pud.data.models.User

import unnamed.BaseRepository
import unnamed.CouponsContract
import ru.talbevia.utils.android.withQuotes

class CouponsRepositoryImpl(private val api: Api) : BaseRepository(), CouponsContract {

    suspend fun getCouponsByContact(user: User): List<Coupon> {
        // Coupons whose number is null or empty are dropped before CouponMapper converts the rest,
        // so an all-unnumbered response yields an empty list.
        val mycoupons = unwrap(
            api.getCouponsByContact(
                sessionId = user.sessionId.withQuotes(), contactId = user.contactId.withQuotes()
            )
        ).filter { !it.number.isNullOrEmpty() }
        return CouponMapper.toCoupons(mycoupons)

    }

    suspend fun getPurchasableCoupons(sessionId: String): List<Coupon.PurchasableCoupon> {
        // Missing text fields become empty strings, and price is parsed from text, so a null or
        // unparsable value such as "12,5" gives 0.0.
        return unwrap(api.getPurchasableCoupons(sessionId.withQuotes())).map { couponDto ->
            Coupon.PurchasableCoupon(
                id = couponDto.id ?: "",
                name = couponDto.name ?: "",
                description = couponDto.description ?: "",
                imageUrl = couponDto.imageUrl ?: "",
                price = couponDto.price?.toDoubleOrNull() ?: 0.0
            )
        }
    }

    suspend fun purchaseCoupon(
        user: User,
        couponId: String,
        code: String
    ) {
        // The unwrapped result is discarded; code is sent as cardId and couponId as emissionId,
        // together with a fixed partner id.
        unwrap(api.purchaseCoupon(
            PurchaseCouponRequest(
                cardId = code,
                sessionId = user.sessionId,
                partnerId = "YOUR_PARTNER_ID",
                emissionId = couponId
            )
        ))
    }
}

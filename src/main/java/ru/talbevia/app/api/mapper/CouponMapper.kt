/*
 * Maps coupon lists from two different API responses, the coupons list and the purchase-coupons
 * reply, into the same app Coupon type.
 */
package ru.talbevia.app.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.app.api.model.GetCouponsResponse
import ru.talbevia.app.api.model.PostPurchaseCouponsResponse
import ru.talbevia.db.model.Coupon

/**
 * Shared generated instance.
 */
val COUPON_MAPPER: CouponMapper = Mappers.getMapper(CouponMapper::class.java)

@Mapper
interface CouponMapper {

    fun fromEntityList(entity: List<GetCouponsResponse.CouponResponse>): List<Coupon>

    fun fromPurchaseCouponsEntityList(entity: List<PostPurchaseCouponsResponse.CouponResponse>): List<Coupon>
}

/*
 * Picks the screen mode in priority order. An own coupon wins whatever the user is. Otherwise a
 * present user gives AUTH, and without a user, userExisted picks CHECKED or UNCHECKED. For
 * example, a PurchasableCoupon with a null user and userExisted false gives
 * PURCHASABLE_COUPON_NO_AUTH_UNCHECKED.
 */
package ru.talbevia.pud.ui.fragment.coupons.couponDetail

import ru.talbevia.pud.data.models.Coupon
import ru.talbevia.pud.data.models.User

fun couponDetailState(
    coupon: Coupon?,
    userExisted: Boolean,
    user: User?,
) = when {
    coupon is Coupon.MyCoupon -> CouponDetailState.MY_COUPON
    user != null -> CouponDetailState.PURCHASABLE_COUPON_AUTH

    !userExisted -> CouponDetailState.PURCHASABLE_COUPON_NO_AUTH_UNCHECKED

    userExisted -> CouponDetailState.PURCHASABLE_COUPON_NO_AUTH_CHECKED

    else -> CouponDetailState.PURCHASABLE_COUPON_NO_AUTH_CHECKED
}

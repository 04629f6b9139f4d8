/*
 * Lists the screen's four modes: an own coupon, or a coupon to buy with a signed-in user, or
 * without one, before or after the user check.
 */
package ru.talbevia.pud.ui.fragment.coupons.couponDetail

/**
 * Состояние фрагмента
 */
enum class CouponDetailState {
    PURCHASABLE_COUPON_AUTH,
    PURCHASABLE_COUPON_NO_AUTH_UNCHECKED,
    PURCHASABLE_COUPON_NO_AUTH_CHECKED,
    MY_COUPON
}

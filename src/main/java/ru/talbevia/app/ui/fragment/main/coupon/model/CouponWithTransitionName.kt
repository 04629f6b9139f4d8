/*
 * Wraps a single CouponParams value in a holder class of its own.
 */
package ru.talbevia.app.ui.fragment.main.coupon.model

class CouponWithTransitionName(
    val coupon: CouponParams
)

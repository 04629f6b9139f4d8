/*
 * Bundles a coupon with caller-supplied position and size values.
 */
package ru.talbevia.app.ui.fragment.main.coupons.model

import ru.talbevia.db.model.Coupon

class CouponWithPosition(
    val coupon: Coupon,
    val position: Int,
    val size: Int
)

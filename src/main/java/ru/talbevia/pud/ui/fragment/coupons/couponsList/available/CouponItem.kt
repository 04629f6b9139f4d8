package ru.talbevia.pud.ui.fragment.coupons.couponsList.available

/** A coupon that can be bought for bonus points, as the list shows it; onPurchaseClicked asks for its purchase. */
data class CouponItem(
    val name: String,
    val description: String,
    val imageUrl: String,
    val price: Double,
    val onPurchaseClicked: () -> Unit,
)

/*
 * Buys a coupon inside launchSafe, using the first card in coupons.value whose active balance
 * covers the price. An empty list throws CardNotFound, and a list where no card covers the price
 * throws CardNotEnoughBalance. On success it posts a warning event and navigates up. Failures go
 * to CouponErrorHandler, and the final action runs afterwards.
 */
package ru.talbevia.pud.ui.fragment.coupons.couponDetail

import java.math.BigDecimal
import ru.talbevia.pud.core.launchSafe
import ru.talbevia.pud.data.models.Coupon
import ru.talbevia.utils.exception.AppExceptions
import unnamed.CouponDetailClickAction
import unnamed.CouponErrorHandler
import unnamed.CouponEventWarning
import unnamed.PurchaseCouponRequest

fun CouponDetailViewModel.purchaseCoupon(coupon: Coupon.PurchasableCoupon) {
    launchSafe(
        body = {
            // first card whose active balance covers the coupon price
            val card =
                with(coupons.value.ifEmpty { null } ?: throw AppExceptions.CardNotFound()) {
                    // List order decides the card: with price 100 and balances 50, 150, 200, the
                    // 150 card is chosen.
                    this.firstOrNull { it.activeBalance >= BigDecimal(coupon.price) }
                }?.id ?: throw AppExceptions.CardNotEnoughBalance()
            purchaseCouponUseCase.invoke(PurchaseCouponRequest(coupon.id, card))
            eventChannel.post(CouponEventWarning())
            navigateUp()
        },
        onError = CouponErrorHandler(this, 2),
        final = CouponDetailClickAction(this, 1)
    )
}

package ru.talbevia.pud.ui.fragment.coupons.couponDetail

import java.math.BigDecimal
import ru.talbevia.pud.core.launchSafe
import ru.talbevia.pud.data.models.Coupon
import ru.talbevia.utils.exception.AppExceptions
import unnamed.CouponDetailClickAction
import unnamed.CouponErrorHandler
import unnamed.CouponEventWarning
import unnamed.PurchaseRequest

/**
 * The warning event and navigateUp run only after the purchase request returns.
 */
fun CouponDetailViewModel.purchaseCoupon(coupon: Coupon.PurchasableCoupon) {
    launchSafe(
        loader = {
            // first card whose active balance covers the coupon price
            val card =
                with(availableCoupons.value.ifEmpty { null } ?: throw AppExceptions.CardNotFound()) {
                    // An equal balance is enough, so a balance of 100 covers a price of 100.
                    this.firstOrNull { it.activeBalance >= BigDecimal(coupon.price) }
                }?.id ?: throw AppExceptions.CardNotEnoughBalance()
            couponsUseCase.invoke(PurchaseRequest(card, coupon.id))
            eventChannel.trySend(CouponEventWarning())
            navigateUp()
        },
        errorHandler = CouponErrorHandler(this, 2),
        resultHandler = CouponDetailClickAction(this, 1)
    )
}

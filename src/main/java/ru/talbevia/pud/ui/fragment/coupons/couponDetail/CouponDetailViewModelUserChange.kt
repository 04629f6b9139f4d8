/*
 * Starts a card load for a non-null user inside launchSafe, with its own error handler and final
 * action. A null user does nothing.
 */
package ru.talbevia.pud.ui.fragment.coupons.couponDetail

import ru.talbevia.pud.core.launchSafe
import ru.talbevia.pud.data.models.User
import unnamed.CouponDetailClickAction
import unnamed.CouponErrorHandler

suspend fun CouponDetailViewModel.onUserChanged(user: User?) {
    if (user != null) {
        launchSafe(
            body = { loadCards(user) },
            onError = CouponErrorHandler(this, 0),
            final = CouponDetailClickAction(this, 0)
        )
    }
}

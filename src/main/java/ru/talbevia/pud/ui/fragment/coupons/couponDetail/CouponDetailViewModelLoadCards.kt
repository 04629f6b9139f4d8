/*
 * Loads the user's cards and then posts a resource event with a null id, which the fragment shows
 * nothing for. If the use case throws, nothing is posted.
 */
package ru.talbevia.pud.ui.fragment.coupons.couponDetail

import ru.talbevia.pud.data.models.User
import unnamed.CouponEventResource

suspend fun CouponDetailViewModel.loadCards(user: User) {
    loadCardsUseCase.invoke(user)
    eventChannel.post(CouponEventResource(null))
}

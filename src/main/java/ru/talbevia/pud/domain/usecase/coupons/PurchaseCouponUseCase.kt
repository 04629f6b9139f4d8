/*
 * Purchases a coupon for the currently stored user by passing the request's coupon id and promo
 * code to the coupons repository. With no stored user it throws AppExceptions.UserNotFound
 * instead.
 */
package ru.talbevia.pud.domain.usecase.coupons

import ru.talbevia.pud.core.UseCase
import ru.talbevia.utils.exception.AppExceptions
import ru.talbevia.pud.data.AppDataSource
import ru.talbevia.pud.data.repository.CouponsRepositoryImpl
import unnamed.PurchaseCouponRequest

class PurchaseCouponUseCase(
    private val contactRepository: CouponsRepositoryImpl,
    private val userRepository: AppDataSource,
) : UseCase<PurchaseCouponRequest, Unit>() {

    override suspend fun execute(params: PurchaseCouponRequest) {
        userRepository.getUser()?.let {
            contactRepository.purchaseCoupon(
                it,
                params.couponId,
                params.promoCode,
            )
        } ?: throw AppExceptions.UserNotFound()
    }
}

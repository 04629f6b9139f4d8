/*
 * Maps each emitted count of new coupons to whether it differs from the last remembered count.
 * That count lives in fields shared by every subscription.
 */
package ru.talbevia.app.ui.fragment.main.card.interactor

import io.reactivex.Observable

import javax.inject.Inject

import ru.talbevia.db.repository.CouponRepository

class BonusesRefreshManager @Inject constructor(private val couponRepository: CouponRepository) {

    private var couponCount: Long? = null

    private var isBonusesRefreshed = false

    fun bonusesRefreshState(): Observable<Boolean> {
        return couponRepository.getCountNewRX().map { count ->
            when {
                // The first value, or a zero, only sets the baseline; for example, 3, 5, 0, 2 give
                // false, true, false, true.
                couponCount == null || count == 0L -> {
                    couponCount = count
                    isBonusesRefreshed = false
                }
                count != couponCount -> {
                    couponCount = count
                    isBonusesRefreshed = true
                }
                else -> {
                    isBonusesRefreshed = false
                }
            }
            isBonusesRefreshed
        }
    }

}

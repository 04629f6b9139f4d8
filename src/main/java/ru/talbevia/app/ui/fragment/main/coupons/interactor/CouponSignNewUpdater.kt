/*
 * Clears one coupon's "new" flag in the database. The write runs inside a transaction, and only
 * when the returned Completable is subscribed.
 */
package ru.talbevia.app.ui.fragment.main.coupons.interactor

import io.reactivex.Completable
import ru.talbevia.db.DbTransaction
import ru.talbevia.db.repository.CouponRepository
import javax.inject.Inject

class CouponSignNewUpdater @Inject constructor(
    private val couponRepository: CouponRepository,
    private val dbTransaction: DbTransaction
) {

    fun reset(id: String): Completable = Completable.fromAction {
        dbTransaction.callInTx {
            couponRepository.updateSignNew(id, false)
        }
    }
}

/*
 * Buys coupons through the API and turns every outcome into a Result with a UserError. On a
 * successful response the returned coupons are mapped. They are stored as new in a database
 * transaction only when the first entry has a non-empty number. Exceptions thrown by the call, the
 * mapping or the storage become an error Result through onErrorReturn.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchase.interacor

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.mapper.COUPON_MAPPER
import ru.talbevia.app.api.mapper.CouponMapper
import ru.talbevia.db.DbTransaction
import ru.talbevia.db.model.Coupon
import ru.talbevia.db.repository.CouponRepository
import ru.talbevia.utils.model.UserError

class ProductsForBonusesPurchaseWorker @Inject constructor(
        private val appApiWorker: AppApiWorker,
        private val dbTransaction: DbTransaction,
        private val couponRepository: CouponRepository,
        private val userErrorBuilder: SimpleApiUserErrorBuilder
) {
    private val mapper: CouponMapper = COUPON_MAPPER

    fun purchaseCoupon(emissionId: String, cardId: String, quantity: String): Single<Result> {
        // The API takes cardId before emissionId, which is the reverse of this method's parameter
        // order.
        return appApiWorker.purchaseCoupon(cardId, emissionId, quantity)
                .map { response ->
                    if (response.isSuccessful) {
                        val coupons = mapper.fromPurchaseCouponsEntityList(response.data.value)
                        // Only the first entry's number is checked. An empty list throws
                        // NoSuchElementException here, and onErrorReturn turns it into an error
                        // Result.
                        val pin = response.data.value.first().number
                        if (!pin.isNullOrEmpty()) {
                            dbTransaction.callInTx { store(coupons) }
                            Result(coupons, UserError.NO_ERROR)
                        } else {
                            Result(emptyList(), userErrorBuilder.getUnknownError())
                        }
                    } else {
                        Result(emptyList(), userErrorBuilder.fromApiError(response.error))
                    }
                }
                .onErrorReturn { Result(emptyList(), userErrorBuilder.fromThrowable(it)) }
    }

    /**
     * Sets each coupon's isNew flag on the passed objects before the insert.
     */
    internal fun store(couponList: List<Coupon>) {
        couponList.forEach { it.isNew = true }
        couponRepository.insert(couponList)
    }

    data class Result(
            val couponList: List<Coupon>?,
            val userError: UserError
    ) {
        /**
         * Success depends only on the error being NO_ERROR, not on the list contents.
         */
        val isSuccessful: Boolean get() = userError == UserError.NO_ERROR
    }
}

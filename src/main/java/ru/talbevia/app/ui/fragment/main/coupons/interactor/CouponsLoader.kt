/*
 * Fetches the contact's coupons from the API and replaces the stored coupons with them in one
 * transaction. It then reads them back from the database, sorted with the latest actualEnd first.
 * Any network or database failure becomes an empty list paired with a user error, not an error
 * signal.
 */
package ru.talbevia.app.ui.fragment.main.coupons.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.mapper.COUPON_MAPPER
import ru.talbevia.db.DbTransaction
import ru.talbevia.db.model.Coupon
import ru.talbevia.db.repository.CouponRepository
import ru.talbevia.utils.model.UserError

class CouponsLoader @Inject constructor(
    private val userErrorBuilder: SimpleApiUserErrorBuilder,
    private val couponRepository: CouponRepository,
    private val dbTransaction: DbTransaction,
    private val appApiWorker: AppApiWorker
) {

    fun load(): Single<Result> = appApiWorker.getCouponsByContact()
        .doOnSuccess { response ->
            val coupons = COUPON_MAPPER.fromEntityList(response.data.value)
            dbTransaction.callInTx {
                store(coupons)
            }
        }
        .flatMap {
            Single.fromCallable {
                couponRepository.getAll()
            }
        }
        .map {
            Result(it.sortedByDescending(Coupon::actualEnd), UserError.NO_ERROR)
        }
        .onErrorReturn {
            Result(emptyList(), userErrorBuilder.fromThrowable(it))
        }

    private fun store(couponList: List<Coupon>) {
        // The old rows are read before deleteAll so their isNew flags can still be copied onto the
        // incoming coupons.
        val all = couponRepository.getAll()
        couponRepository.deleteAll()
        var updatedCoupons: ArrayList<Coupon> = arrayListOf()
        // Coupons already stored keep their "new" flag, unknown ones are marked as new
        for (coupon in couponList) {
            // Matching is by id with a linear scan, so each incoming coupon costs one pass over
            // the stored list.
            val fromDb = all.firstOrNull { coupon.id == it.id }
            if (fromDb != null) {
                coupon.isNew = fromDb.isNew
                updatedCoupons.add(coupon)
            } else {
                coupon.isNew = true
                updatedCoupons.add(coupon)
            }
        }
        // The flags were set on these same objects, so the inserted rows carry them.
        couponRepository.insert(couponList)
    }

    /**
     * isSuccessful defaults to whether userError equals NO_ERROR, so results from onErrorReturn
     * are normally unsuccessful.
     */
    class Result(
        val coupons: List<Coupon>,
        val userError: UserError,
        val isSuccessful: Boolean = userError == UserError.NO_ERROR
    )
}

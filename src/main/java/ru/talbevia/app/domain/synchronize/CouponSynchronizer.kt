/*
 * Supplies the coupon-specific hooks that BaseSynchronizer calls. Coupons fetched for the contact
 * are mapped to Coupon models, and CouponRepository reads, inserts and deletes the stored copies.
 */
package ru.talbevia.app.domain.synchronize

import io.reactivex.Single

import javax.inject.Inject

import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.mapper.COUPON_MAPPER
import ru.talbevia.app.api.mapper.CouponMapper
import ru.talbevia.app.domain.mainprefs.AppPrefs
import ru.talbevia.app.domain.synchronize.base.BaseSynchronizer
import ru.talbevia.db.DbTransaction
import ru.talbevia.db.model.Coupon
import ru.talbevia.db.repository.CouponRepository

class CouponSynchronizer @Inject constructor(
    private val couponRepository: CouponRepository,
    appPrefs: AppPrefs,
    appApiWorker: AppApiWorker,
    dbTransaction: DbTransaction
) : BaseSynchronizer<Coupon>(appPrefs, appApiWorker, dbTransaction) {

    /**
     * Holds the shared COUPON_MAPPER value instead of creating a mapper for each synchronizer
     * instance.
     */
    private val couponMapper: CouponMapper = COUPON_MAPPER

    override fun save(modelList: List<Coupon>) {
        couponRepository.insert(modelList)
    }

    override fun getLocalList(): List<Coupon> = couponRepository.getAll()

    /**
     * Maps the entity list in the response's data.value into Coupon models; an error from the API
     * call passes through the Single untouched.
     */
    override fun designate(): Single<List<Coupon>> = appApiWorker.getCouponsByContact()
        .map { couponMapper.fromEntityList(it.data.value) }

    override fun deleteAll() = couponRepository.deleteAll()
}

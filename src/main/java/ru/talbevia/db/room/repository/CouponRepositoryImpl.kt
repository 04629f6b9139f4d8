/*
 * Serves coupons from CouponDao as Coupon models via CouponMapper and tracks which coupons are
 * new: callers can count them as an Rx stream, list them, change a coupon's new flag, or delete
 * only the new ones.
 */
package ru.talbevia.db.room.repository

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import ru.talbevia.db.AppDatabase
import ru.talbevia.db.model.Coupon
import ru.talbevia.db.repository.CouponRepository
import ru.talbevia.db.room.dao.CouponDao
import ru.talbevia.db.room.entity.CouponEntity
import ru.talbevia.db.room.mapper.CouponMapper
import ru.talbevia.db.room.repository.base.ModelRepositoryImpl

@Singleton
class CouponRepositoryImpl @Inject constructor(
    couponMapper: CouponMapper,
    database: AppDatabase
) :
    ModelRepositoryImpl<Coupon, CouponEntity, String>(database), CouponRepository {


    override val mapper: CouponMapper = couponMapper
    override val dao: CouponDao = database.couponDao()

    /**
     * Each synchronous read uses !!, so a null from the mapper surfaces as a NullPointerException.
     */
    override fun loadById(id: String): Coupon {
        return mapper.entityToModel(dao.getById(id))!!
    }

    override fun getAll(): List<Coupon> {
        return mapper.entityListToModelList(dao.getAll())!!
    }

    /**
     * The count comes from the DAO query getCountNewMessageRX and is converted to an Observable.
     */
    override fun getCountNewRX(): Observable<Long> {
        return dao.getCountNewMessageRX().toObservable()
    }

    override fun updateSignNew(id: String, isNew: Boolean) {
        dao.updateSignNew(id, isNew)
    }

    override fun getAllNew(): List<Coupon> {
        return mapper.entityListToModelList(dao.getAllNew())!!
    }

    override fun deleteAllNew() {
        dao.deleteAllNew()
    }

    override fun deleteAll() {
        dao.deleteAll()
    }

}

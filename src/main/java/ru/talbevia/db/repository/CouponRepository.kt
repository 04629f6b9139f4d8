/*
 * Declares Coupon storage keyed by String, with calls that list, flag, count as an Observable and
 * delete coupons marked new.
 */
package ru.talbevia.db.repository

import io.reactivex.Observable

import ru.talbevia.db.model.Coupon
import ru.talbevia.db.repository.base.ModelRepository

interface CouponRepository : ModelRepository<Coupon, String> {

    fun getAll(): List<Coupon>

    fun getAllNew(): List<Coupon>
    fun updateSignNew(id: String, isNew: Boolean)
    fun getCountNewRX(): Observable<Long>

    fun deleteAllNew()
    fun deleteAll()
}

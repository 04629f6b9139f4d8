/*
 * Declares the BaseMapper pairing that converts Coupon models and CouponEntity rows.
 */
package ru.talbevia.db.room.mapper

import ru.talbevia.db.model.Coupon
import ru.talbevia.db.room.entity.CouponEntity
import ru.talbevia.db.room.mapper.base.BaseMapper

interface CouponMapper: BaseMapper<Coupon, CouponEntity>

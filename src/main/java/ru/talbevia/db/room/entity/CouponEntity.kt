/*
 * Stores coupons in the Room table Coupon, keyed by string id, with isPurchased and isNew as
 * non-null flags that default to false.
 */
package ru.talbevia.db.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * Three properties use other column names: actualStart is dateFrom, actualEnd is dateTo,
 * isPurchased is isPurchase, and SQL must use those names.
 */
@Entity(tableName = "Coupon", primaryKeys = ["id"])
class CouponEntity(
        override var id: String ="",

        var name:String? = "",
        var number:String? = "",
        var logoUrl:String? = "",
        @ColumnInfo(name = "dateFrom")
        var actualStart:Long? = 0,
        @ColumnInfo(name = "dateTo")
        var actualEnd:Long? =0,
        var description:String? = "",
        @ColumnInfo(name = "isPurchase")
        var isPurchased: Boolean = false,
        var isNew: Boolean = false,
        )  : EntityWithId<String>

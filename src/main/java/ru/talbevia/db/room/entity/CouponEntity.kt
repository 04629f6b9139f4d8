package ru.talbevia.db.room.entity

import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * actualStart and actualEnd default to 0 rather than null. isPurchased and isNew are never null.
 */
class CouponEntity(
        override var id: String ="",

        var name:String? = "",
        var number:String? = "",
        var logoUrl:String? = "",
        var actualStart:Long? = 0,
        var actualEnd:Long? =0,
        var description:String? = "",
        var isPurchased: Boolean = false,
        var isNew: Boolean = false,
        )  : EntityWithId<String>

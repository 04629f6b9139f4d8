package ru.talbevia.db.room.entity

import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * Unlike the other entities, actualStart and actualEnd default to null, so an unset date is null
 * rather than 0.
 */
class PromotionEntity(

        override var id: String ="",
        var name: String? = "",
        var actualStart: Long? = null,
        var actualEnd: Long? = null,
        var description: String?="",
        var logoUrl: String? = "",
        var campaignType: Int? = 0,
        var url: String? = "",
        var phone: String? = "",
        var isNew:Boolean = false,
) : EntityWithId<String>

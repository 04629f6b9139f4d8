package ru.talbevia.db.room.entity

import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * medalReceivedDate is a nullable Long that defaults to 0, not null.
 */
class MedalEntity(
        override var id: String = "",

        var medalName: String? = "",
        var medalImage: String? = "",
        var medalDescription: String? = "",
        var medalReceivedDate: Long? = 0,
) : EntityWithId<String>

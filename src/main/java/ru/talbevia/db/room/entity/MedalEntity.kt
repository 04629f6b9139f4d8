/*
 * Stores medals in the Room table Medal, keyed by string id.
 */
package ru.talbevia.db.room.entity

import androidx.room.Entity
import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * medalReceivedDate is a nullable Long that defaults to 0, so an unset date reads as 0 rather than
 * null.
 */
@Entity(tableName = "Medal", primaryKeys = ["id"])
class MedalEntity(
        override var id: String = "",

        var medalName: String? = "",
        var medalImage: String? = "",
        var medalDescription: String? = "",
        var medalReceivedDate: Long? = 0,
) : EntityWithId<String>

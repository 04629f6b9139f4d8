/*
 * Stores messages in the Room table Message, keyed by string id.
 */
package ru.talbevia.db.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * dateCreated is stored in the column named date, and isNew is a non-null flag that defaults to
 * false.
 */
@Entity(tableName = "Message", primaryKeys = ["id"])
class MessageEntity(
        override var id: String = "",

        var text: String? = "",

        @ColumnInfo(name = "date")
        var dateCreated: Long? = 0,
        var isNew:Boolean = false,

) : EntityWithId<String>

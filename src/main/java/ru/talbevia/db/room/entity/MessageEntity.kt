package ru.talbevia.db.room.entity

import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * isNew is non-null and false by default. dateCreated defaults to 0.
 */
class MessageEntity(
        override var id: String = "",

        var text: String? = "",

        var dateCreated: Long? = 0,
        var isNew:Boolean = false,

) : EntityWithId<String>

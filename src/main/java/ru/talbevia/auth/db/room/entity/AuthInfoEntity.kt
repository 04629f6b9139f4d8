package ru.talbevia.auth.db.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * The stored session of the signed-in user; the table keeps at most one row in practice.
 */
@Entity
class AuthInfoEntity : EntityWithId<Long> {

    @PrimaryKey(autoGenerate = true)
    override var id: Long = 0

    var sessionId: String = ""

    var userId: String = ""
}

/*
 * Room row for the clubs table, combining the club fields from the server with discount data
 * stored locally.
 */
package ru.talbevia.club.db.room.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * Модель со списком всех клубов
 */

@Entity(
    tableName = "clubs",
)
class ClubEntity : EntityWithId<String> {
    /**
     * The id defaults to an empty string, so it must be set before insert, or rows will collide on
     * the key.
     */
    @PrimaryKey
    override var id: String = ""
    var settingId: String? = null
    @ColumnInfo(name = "name")
    var name: String? = ""
    @ColumnInfo(name = "externalId")
    var externalId: String? = ""
    @ColumnInfo(name = "listPurpose")
    var listPurpose: Int? = 0
    @ColumnInfo(name = "listPurposeName")
    var listPurposeName: String? = ""
    @ColumnInfo(name = "description")
    var description: String? = ""
    @ColumnInfo(name = "image")
    var image: String? = ""
    @ColumnInfo(name = "is_list_member")
    var isListMember: Boolean? = false
    @ColumnInfo(name = "discount")
    var discount: String? = ""
    @ColumnInfo(name = "date_discount")
    var dateDiscount: Long? = 0
}

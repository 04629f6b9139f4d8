/*
 * Room row for the UserSettings table: a string key plus one settings text column, both defaulting
 * to empty text for Room's constructor.
 */
package ru.talbevia.db.room.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.talbevia.db.room.entity.base.EntityWithId

@Entity(tableName = "UserSettings")
class UserSettingsEntity : EntityWithId<String> {
    
    @NonNull
    @PrimaryKey
    override var id: String = ""
    
    @ColumnInfo
    var settings: String = ""
}

/*
 * Room row for a metro station, keyed by a string id that Room does not generate.
 */
package ru.talbevia.shops.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.talbevia.db.room.entity.base.EntityWithId

@Entity(tableName = "metro")
class MetroEntity : EntityWithId<String> {

    @PrimaryKey
    override var id: String = ""
    var name: String = ""
}

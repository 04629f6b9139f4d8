/*
 * Room row for a region, keyed by a caller-supplied string id; externalId is the only nullable
 * column, yet it defaults to empty.
 */
package ru.talbevia.shops.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.talbevia.db.room.entity.base.EntityWithId

@Entity(tableName = "region")
class RegionEntity : EntityWithId<String> {

    @PrimaryKey
    override var id: String = ""

    var name: String = ""
    var externalId: String? = ""
    var typeName: String = ""
    var typeValue: Int = 0
    var description: String = ""
}

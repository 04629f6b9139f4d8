/*
 * Room table "ProductForBonuses", keyed by the string id, whose other columns are nullable strings
 * that default to empty, price among them.
 */
package ru.talbevia.db.room.entity

import androidx.room.Entity
import ru.talbevia.db.room.entity.base.EntityWithId

@Entity(
    tableName = "ProductForBonuses",
    primaryKeys = ["id"]
)
class ProductForBonusesEntity(
    override var id: String = "",
    var name: String? = "",
    var description: String? = "",
    var imageUrl: String? = "",
    var price: String? = "",
) : EntityWithId<String>

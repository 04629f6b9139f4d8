/*
 * Stores favorite products in the Room table FavoriteProduct, keyed by string id.
 */
package ru.talbevia.db.room.entity

import androidx.room.Entity
import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * finishDate is kept as text, unlike the Long dates used by the other entities here.
 */
@Entity(tableName = "FavoriteProduct", primaryKeys = ["id"])
class FavoriteProductEntity(
        override var id: String = "",

        var name: String? = "",
        var imageUrl: String? = "",
        var description: String? = "",
        var finishDate: String? = "",

        ) : EntityWithId<String>

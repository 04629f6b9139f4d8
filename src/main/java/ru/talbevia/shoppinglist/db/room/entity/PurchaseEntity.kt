/*
 * Room row for one purchase, keyed by the string _id column and tied to its list only through the
 * listId value.
 */
package ru.talbevia.shoppinglist.db.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.talbevia.db.room.entity.base.EntityWithId

@Entity(tableName = "purchase")
class PurchaseEntity : EntityWithId<String> {

    @PrimaryKey
    @ColumnInfo(name = "_id")
    override var id: String = ""

    var productId: String = ""

    /**
     * Stored as a Double, so quantities may be fractional.
     */
    var count: Double = 0.toDouble()

    var name: String = ""

    var listId: String = ""

    var isPresence: Boolean = false

    var order: Int = 0

    /**
     * The only nullable column here, so reads must handle null.
     */
    var iconUrl: String? = ""

}

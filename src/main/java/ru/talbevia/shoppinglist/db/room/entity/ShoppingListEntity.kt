/*
 * Room row for one shopping list, keyed by the string _id column, with nullable icon, timestamp
 * and org unit columns.
 */
package ru.talbevia.shoppinglist.db.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.talbevia.db.room.entity.base.EntityWithId

@Entity(tableName = "shoppingList")
class ShoppingListEntity : EntityWithId<String> {

    @PrimaryKey
    @ColumnInfo(name = "_id")
    override var id: String = ""

    var name: String = ""

    var type: Int = 0

    var icon: String? = null

    var itemCount: Int = 0

    /**
     * Kept as a nullable Long, the form that DateMapper converts to and from Date.
     */
    var dataCreated: Long? = null

    var dataModified: Long? = null

    var orgUnitId: String? = null

    var orgUnitName: String? = null
}

/*
 * Describes one row of the Room table recipes: a numeric localId that SQLite assigns, a uuid text
 * column, and nullable fields, including a recipesGroupId string.
 */
package ru.talbevia.recipes.db.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * A cached recipe. Dates are kept as the strings RecipesMapper writes.
 */
@Entity(tableName = "recipes")
class RecipesEntity : EntityWithId<String> {

    /**
     * With autoGenerate, an insert with localId left at 0 lets SQLite choose the key.
     */
    @PrimaryKey(autoGenerate = true)
    var localId: Long = 0

    @ColumnInfo(name = "uuid")
    override var id: String = ""

    var active: Boolean? = false

    var name: String? = ""

    var description: String? = ""

    var startDate: String? = null

    var endDate: String? = null

    var icon: String? = ""

    var recipesGroupId: String? = ""
}

package ru.talbevia.recipes.db.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * A cached recipes group. Dates are kept as the strings RecipesGroupMapper writes.
 */
@Entity(tableName = "recipesGroup")
class RecipesGroupEntity : EntityWithId<String> {

    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override var id: String = ""

    var active: Boolean? = false

    var name: String? = ""

    var startDate: String? = null

    var endDate: String? = null

    var icon: String? = ""
}

/*
 * Category record used both as a Gson model and as a Room row; each property's JSON name matches
 * its column name.
 */
package ru.talbevia.db.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import ru.talbevia.db.room.entity.base.EntityWithId

@Entity(
  tableName = "Category",
  primaryKeys = ["id"]
)
/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; the nullable fields
 * start empty but hold null if parsed or stored as null.
 */
class CategoryEntity(
        @ColumnInfo(name = "id")
        @SerializedName("id")
        override var id: String = "",

        @ColumnInfo(name = "name")
        @SerializedName("name")
        var name: String? = "",

        @ColumnInfo(name = "imageUrl")
        @SerializedName("imageUrl")
        var imageUrl: String? = "",

        @ColumnInfo(name = "description")
        @SerializedName("description")
        var description: String? = ""
) : EntityWithId<String>

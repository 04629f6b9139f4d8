package ru.talbevia.shops.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.talbevia.db.room.entity.base.EntityWithId

@Entity(tableName = "user_shop_filter")
class UserShopFilterEntity : EntityWithId<Long> {

    @PrimaryKey(autoGenerate = true)
    override var id: Long = 0

    /**
     * Indexed for lookup by user; not unique, so a user may have several rows.
     */
    @ColumnInfo(index = true)
    var userId: String = ""

    var userShopFilter: String = ""
}

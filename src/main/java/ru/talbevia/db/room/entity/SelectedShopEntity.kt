package ru.talbevia.db.room.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * Row of SelectedShop. The empty defaults give Room a no-argument constructor to fill columns
 * into.
 */
@Entity(tableName = "SelectedShop")
class SelectedShopEntity : EntityWithId<String> {
    @NonNull
    @PrimaryKey
    override var id: String = ""
    
    @ColumnInfo(name = "shop_id")
    var shopId: String = ""
    
    @ColumnInfo(name = "shop_name")
    var shopName: String = ""
}

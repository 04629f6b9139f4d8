package ru.talbevia.db.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * Unlike the other entities, actualStart and actualEnd default to null, so an unset date is null
 * rather than 0.
 */
@Entity(tableName = "Promotion", primaryKeys = ["id"])
class PromotionEntity(

        override var id: String ="",
        var name: String? = "",
        @ColumnInfo(name = "dateFrom")
        var actualStart: Long? = null,
        @ColumnInfo(name = "dateTo")
        var actualEnd: Long? = null,
        var description: String?="",
        var logoUrl: String? = "",
        var campaignType: Int? = 0,
        var url: String? = "",
        var phone: String? = "",
        var isNew:Boolean = false,
) : EntityWithId<String> {

    /**
     * Campaigns of type 4 are master classes, all others are stocks. PromotionDao_Impl writes
     * this into the isStock column, so the stock and master-class queries split the table.
     */
    val isStock: Boolean
        get() = campaignType != MASTER_CLASS_TYPE

    companion object {
        const val MASTER_CLASS_TYPE = 4
    }
}

package ru.talbevia.db.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * localId is a separate Long field. The id that EntityWithId requires remains the String one.
 */
@Entity(tableName = "RewardCollection")
class RewardCollectionEntity (

    @PrimaryKey(autoGenerate = true)
    var localId: Long = 0,

    /**
    Идентификатор набора наград*/
    override var id:String ="",

        /**
        Название набора наград*/
    var name:String? = "",

        /**
        Описание набора наград*/
    var description:String? = "",
    var iconUrl:String? = "",
        /**
        Тип награды
        */
    var rewardType:Int? = 0

): EntityWithId<String> {

    /**
     * Marks a quest's reward; RewardCollectionDao reads the two kinds apart by this column.
     */
    @ColumnInfo(name = "isQuest")
    var isQuest: Boolean = false
}

/*
 * Stores quests in the Room table Quest, keyed by string id, and each row names its collection
 * through taskCollectionId.
 */
package ru.talbevia.db.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * statusCode is stored in the column status, so SQL filters must use that name. taskCollectionId
 * is non-null and defaults to an empty string.
 */
@Entity(tableName = "Quest", primaryKeys = ["id"])
class QuestEntity (

        /**
        Идентификатор задания
         */
         override var id: String="",

        /**
        Имя задания
         */
         var questName:String? = "",

        /**
        Описание задания
         */
         var questDescription:String? = "",

        /**
        Код статуса задания
         */
         @ColumnInfo(name = "status")
         var statusCode:Int? = 0,


         var taskCollectionId:String="",

): EntityWithId<String>

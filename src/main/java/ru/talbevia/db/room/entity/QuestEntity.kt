package ru.talbevia.db.room.entity

import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * taskCollectionId, like id, is non-null and defaults to an empty string. The other fields are
 * nullable.
 */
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
         var statusCode:Int? = 0,


         var taskCollectionId:String="",

): EntityWithId<String>

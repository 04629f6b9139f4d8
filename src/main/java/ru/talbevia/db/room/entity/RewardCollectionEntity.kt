package ru.talbevia.db.room.entity

import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * localId is a separate Long field. The id that EntityWithId requires remains the String one.
 */
class RewardCollectionEntity (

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

): EntityWithId<String>

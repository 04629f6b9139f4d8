package ru.talbevia.db.room.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * Row of TaskCollection. The nullable columns default to empty text or 0, so a new entity holds
 * no nulls until they are set.
 */
@Entity(tableName = "TaskCollection")
class TaskCollectionEntity(
    @NonNull
    @PrimaryKey
    override var id: String = "",
    
    @ColumnInfo
    var name: String? = "",
    
    @ColumnInfo(name = "icon_url")
    var iconUrl: String? = "",
    
    @ColumnInfo(name = "date")
    var startDate: Long? = 0,
    
    @ColumnInfo(name = "finish_date")
    var finishDate: Long? = 0,
    
    @ColumnInfo(name = "isNew")
    var isNew: Boolean = false
): EntityWithId<String> {

    /**
     * TaskCollectionDao.getAll lists collections that are not done first.
     */
    @ColumnInfo(name = "isDone")
    var isDone: Boolean = false
}

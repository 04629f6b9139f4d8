package ru.talbevia.db.room.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * Row of task_collections. The nullable columns default to empty text or 0, so a new entity holds
 * no nulls until they are set.
 */
@Entity(tableName = "task_collections")
class TaskCollectionEntity(
    @NonNull
    @PrimaryKey
    override var id: String = "",
    
    @ColumnInfo
    var name: String? = "",
    
    @ColumnInfo(name = "icon_url")
    var iconUrl: String? = "",
    
    @ColumnInfo(name = "start_date")
    var startDate: Long? = 0,
    
    @ColumnInfo(name = "finish_date")
    var finishDate: Long? = 0,
    
    @ColumnInfo(name = "is_new")
    var isNew: Boolean = false
): EntityWithId<String>

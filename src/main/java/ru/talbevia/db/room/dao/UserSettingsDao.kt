/*
 * Room accessor for user settings keyed by id; getById reads once, while getByIdObservable
 * delivers the row through RxJava and emits again when the UserSettings table changes.
 */
package ru.talbevia.db.room.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Observable
import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.db.room.entity.UserSettingsEntity

@Dao
interface UserSettingsDao : BaseDao<UserSettingsEntity> {

    @Query("DELETE FROM UserSettings WHERE 1")
    fun deleteAll()

    @Query("SELECT * FROM UserSettings WHERE id = :id LIMIT 1")
    fun getById(id: String): UserSettingsEntity?

    @Query("SELECT * FROM UserSettings WHERE id = :id LIMIT 1")
    fun getByIdObservable(id: String): Observable<UserSettingsEntity?>
}

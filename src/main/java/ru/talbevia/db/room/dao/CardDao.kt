/*
 * Room accessor for the Card table in which every read takes the first row as the current card;
 * loadCurrentRX emits again whenever the table changes.
 */
package ru.talbevia.db.room.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Flowable
import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.db.room.entity.CardEntity

@Dao
interface CardDao : BaseDao<CardEntity> {

    @Query("DELETE FROM Card WHERE 1")
    fun deleteAll()

    @Query("SELECT * FROM Card LIMIT 1")
    fun getById(id: String): CardEntity?

    @Query("SELECT * FROM Card LIMIT 1")
    fun loadCurrentRX(): Flowable<CardEntity?>

    @Query("SELECT * FROM Card LIMIT 1")
    fun loadCurrent(): CardEntity?
}

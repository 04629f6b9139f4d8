/*
 * Room queries over the metro table; the list queries sort by name.
 */
package ru.talbevia.shops.db.room.dao

import androidx.room.Dao
import androidx.room.Query

import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.shops.db.entity.MetroEntity

@Dao
interface MetroDao : BaseDao<MetroEntity> {

    @Query("SELECT * FROM metro where id = :id")
    fun loadById(id: String): MetroEntity

    /**
     * Concatenation builds the pattern %text%, so the text can match anywhere in the name, and any
     * % or _ in it acts as a wildcard.
     */
    @Query("SELECT * FROM metro where name like '%' || :searchText || '%' order by name")
    fun findMetro(searchText: String): List<MetroEntity>

    @Query("SELECT * FROM metro order by name")
    fun getAllMetro(): List<MetroEntity>

    @Query("DELETE from metro")
    fun deleteAll()
}

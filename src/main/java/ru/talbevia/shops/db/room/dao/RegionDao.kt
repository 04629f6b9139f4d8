/*
 * Room queries over the region table; the list queries sort by name.
 */
package ru.talbevia.shops.db.room.dao

import androidx.room.Dao
import androidx.room.Query

import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.shops.db.entity.RegionEntity

@Dao
interface RegionDao : BaseDao<RegionEntity> {

    @Query("SELECT * FROM region where id = :id")
    fun loadById(id: String): RegionEntity

    /**
     * Concatenation builds the pattern %text%, so the text can match anywhere in the name, and any
     * % or _ in it acts as a wildcard.
     */
    @Query("SELECT * FROM region where name like '%' || :searchText || '%' order by name")
    fun findRegion(searchText: String): List<RegionEntity>

    @Query("SELECT * FROM region order by name")
    fun getAllRegion(): List<RegionEntity>

    @Query("DELETE from region")
    fun deleteAll()
}

/*
 * Room DAO for AuthInfoEntity that adds id lookup, a current-record read and table clearing to
 * BaseDao.
 */
package ru.talbevia.auth.db.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import ru.talbevia.auth.db.room.entity.AuthInfoEntity
import ru.talbevia.db.room.dao.base.BaseDao

@Dao
interface AuthInfoDao : BaseDao<AuthInfoEntity> {

    @Transaction
    @Query("select * from AuthInfoEntity where id = :id")
    fun getById(id: Long): AuthInfoEntity?

    @Query("select * from AuthInfoEntity")
    fun loadCurrent(): AuthInfoEntity?

    @Query("delete from AuthInfoEntity")
    fun deleteAll()
}
